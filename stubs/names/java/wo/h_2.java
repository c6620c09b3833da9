package wo;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

/**
 * Stands for org.jsoup.nodes.Element, wrapped: Q() is text(). F(node, accum) is one step of the library's text()
 * accumulator (Element.TextAccumulator.head, private in jsoup).
 */
public final class h_2 {
    public final Element element;

    public h_2(Element element) {
        this.element = element;
    }

    public String Q() {
        return element.text();
    }

    public static void F(Node node, StringBuilder accum) {
        try {
            java.lang.reflect.Constructor<?> accumulator =
                    Class.forName("org.jsoup.nodes.Element$TextAccumulator").getDeclaredConstructor(StringBuilder.class);
            accumulator.setAccessible(true);
            ((NodeVisitor) accumulator.newInstance(accum)).head(node, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
