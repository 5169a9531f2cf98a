// Stand-in for the video server's client library, which can't be had.
package SuperSight.Phone.Common;

import java.util.ArrayList;

public class GetChildsRespMsg {
    private final ArrayList<Node> nodes = new ArrayList<Node>();

    public ArrayList<Node> getNodes() {
        return nodes;
    }
}
