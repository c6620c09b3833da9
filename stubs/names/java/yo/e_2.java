package yo;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

/**
 * Stands for org.jsoup.select.NodeVisitor: the library's head and tail are the implementation's d
 * and e.
 */
public interface e_2 extends NodeVisitor {
    void d(Node node, int depth);

    void e(Node node, int depth);

    @Override
    default void head(Node node, int depth) {
        d(node, depth);
    }

    @Override
    default void tail(Node node, int depth) {
        e(node, depth);
    }
}
