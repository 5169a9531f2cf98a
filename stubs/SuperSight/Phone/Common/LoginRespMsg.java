// Stand-in for the video server's client library, which can't be had.
package SuperSight.Phone.Common;

public class LoginRespMsg {
    private final boolean success;

    public LoginRespMsg(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
