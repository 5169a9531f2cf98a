// Stand-in for the video server's client library, which can't be had.
package SuperSight.Phone.Common;

/** A node of the video server's tree. */
public class Node {
}
