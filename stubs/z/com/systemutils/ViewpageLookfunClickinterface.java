// Stand-in for the utility library, which no registry serves.
package z.com.systemutils;

public interface ViewpageLookfunClickinterface {
    /** Called with the position of the image that was shown when it was tapped. */
    void returnclick(int currentposition);
}
