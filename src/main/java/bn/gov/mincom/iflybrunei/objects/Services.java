/*
 * Serializable holder for a titled group of text entries: a title and a list of nested Content
 * items, each wrapping one string; the getters and setters do no checking, so either field may be
 * null.
 */
package bn.gov.mincom.iflybrunei.objects;

import java.io.Serializable;
import java.util.List;

public class Services implements Serializable {

    private List<Content> hiddenChildren;

    private String title;

    public List<Content> getHiddenChildren() {
        return hiddenChildren;
    }

    public String getTitle() {
        return title;
    }

    public void setHiddenChildren(List<Content> hiddenChildren) {
        this.hiddenChildren = hiddenChildren;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Content implements Serializable {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }

}
