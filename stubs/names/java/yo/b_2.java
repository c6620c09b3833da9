package yo;

import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;
import org.jsoup.select.Evaluator;
import wo.h_2;

/**
 * Stands for jsoup's first-match finder (org.jsoup.select.Collector.findFirst): a(root, start)
 * gives the first element under root that the evaluator matches, or null.
 */
public final class b_2 {
    public final Evaluator evaluator;

    public b_2(Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    public h_2 a(h_2 root, h_2 start) {
        Element found = Collector.findFirst(evaluator, start.element);
        return found == null ? null : new h_2(found);
    }
}
