package wo;

import org.jsoup.nodes.Document;
import org.jsoup.select.Evaluator;

/**
 * Stands for org.jsoup.nodes.Document, wrapped: U() is head(), and F the library's title
 * evaluator, a tag match on "title".
 */
public final class f_2 {
    public static final Evaluator F = new Evaluator.Tag("title");

    public final Document document;

    public f_2(Document document) {
        this.document = document;
    }

    public h_2 U() {
        return new h_2(document.head());
    }
}
