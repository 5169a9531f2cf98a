// Stand-in for the utility library, which no registry serves.
package z.com.systemutils.Thread;

public interface CompleteFuncData {
    void success(String result);
}
