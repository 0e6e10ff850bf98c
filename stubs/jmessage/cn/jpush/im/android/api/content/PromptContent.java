// Stand-in for JMessage's PromptContent (cn.jpush.im.android.api.content), not served by Maven Central: only the members this app calls.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

/** A line of notice text; a retracted message carries one in place of its old content. */
public class PromptContent extends MessageContent {
    private final String promptText;

    public PromptContent(String promptText) {
        super(ContentType.prompt);
        this.promptText = promptText;
    }

    public String getPromptText() {
        return promptText;
    }
}
