// Stand-in for Aurora IMUI's FileItem (cn.jiguang.imui.chatinput.model), not served by Maven Central: the app names the type only.
package cn.jiguang.imui.chatinput.model;

/** A file picked in the input's gallery panel; the stand-in input has no gallery, so none is made. */
public class FileItem {
    private final String filePath;

    public FileItem(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
