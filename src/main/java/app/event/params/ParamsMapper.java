/*
 * Converts a Params bundle into a CreateEventData as a UseCase step. For each of the two optional
 * URLs, link and linkForStreaming, doWork runs the same helper chain to read a text and wraps the
 * URL and that text in a Link. A null URL gives a null Link, and any exception while reading
 * leaves the text null instead of failing the step. Every other Params value except accountType is
 * passed straight through, in CreateEventData's own argument order.
 */
package app.event.params;

import createevent.CreateEventData;

import app.location.Location2;

import java.util.Objects;

import app.event.Link;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.usecase2.UseCase;

import wo.f_2;
import wo.h_2;
import kotlin.coroutines.Continuation;

public final class ParamsMapper extends UseCase<ParamsMapper.Params, CreateEventData> {

    @Override
    public final Object doWork(Params params, Continuation c) {

        Link orig;
        // Four outcomes: a null link gives a null Link; a throw during reading gives Link(link,
        // null); no matching element gives Link(link, ""); otherwise the Link carries the trimmed
        // text.
        if (params.link != null) {
            String text;
            try {
                // Load the linked page and take the trimmed text of the first element matching f_2.F
                h_2 head = to.d_2.a(params.link).b().U();
                h_2 el = new yo.b_2(f_2.F).a(head, head);
                // A missing match is not treated as an error: the Link is still built with an
                // empty string, which stays distinguishable from the null text of a failed read.
                if (el != null) {
                    String elementText = el.Q();
                    StringBuilder builder = vo.b_2.b();
                    vo.b_2.a(builder, elementText, false);
                    // trim strips leading and trailing whitespace, so a result of "  Launch night
                    // \n" becomes "Launch night".
                    text = vo.b_2.g(builder).trim();
                } else {
                    text = "";
                }
            } catch (Exception e) {
                text = null;
            }
            orig = new Link(params.link, text);
        } else {
            orig = null;
        }

        Link streaming;
        if (params.linkForStreaming != null) {
            String text;
            try {
                // Same steps as the link block above, kept identical so both URLs follow the same
                // null, empty and failure rules.
                h_2 head = to.d_2.a(params.linkForStreaming).b().U();
                h_2 el = new yo.b_2(f_2.F).a(head, head);
                if (el != null) {
                    String elementText = el.Q();
                    StringBuilder builder = vo.b_2.b();
                    vo.b_2.a(builder, elementText, false);
                    text = vo.b_2.g(builder).trim();
                } else {
                    text = "";
                }
            } catch (Exception e) {
                text = null;
            }
            streaming = new Link(params.linkForStreaming, text);
        } else {
            streaming = null;
        }

        // CreateEventData takes coverImagePath first and groupId second, an order that differs
        // from both the Params constructor and its field order, so keep the positions aligned when
        // adding arguments.
        return new CreateEventData(params.coverImagePath, params.groupId, params.title, params.description, orig, streaming, params.startTime, params.endTime, params.location);
    }

    /**
     * The constructor takes title, description and the two times before coverImagePath, unlike the
     * field order, so positional calls must follow the constructor's parameter list.
     */
    public static final class Params {
        public final AccountType accountType;
        public final long groupId;
        public final String coverImagePath;
        public final String title;
        public final String description;
        public final String link;
        public final String linkForStreaming;
        public final long startTime;
        public final long endTime;
        public final Location2 location;

        public Params(
            AccountType accountType,
            long groupId,
            String title,
            String description,
            long startTime,
            long endTime,
            String coverImagePath,
            String link,
            String linkForStreaming,
            Location2 location
        ) {
            this.accountType = accountType;
            this.groupId = groupId;
            this.title = title;
            this.description = description;
            this.startTime = startTime;
            this.endTime = endTime;
            this.coverImagePath = coverImagePath;
            this.link = link;
            this.linkForStreaming = linkForStreaming;
            this.location = location;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Params)) return false;

            Params params = (Params) o;

            // accountType is compared with !=, that is, by reference, while the other object
            // fields use Objects.equals.
            if (accountType != params.accountType) return false;
            if (groupId != params.groupId) return false;
            if (!Objects.equals(title, params.title)) return false;
            if (!Objects.equals(description, params.description)) return false;
            if (startTime != params.startTime) return false;
            if (endTime != params.endTime) return false;
            if (!Objects.equals(coverImagePath, params.coverImagePath)) return false;
            if (!Objects.equals(link, params.link)) return false;
            if (!Objects.equals(linkForStreaming, params.linkForStreaming)) return false;
            return Objects.equals(location, params.location);
        }

        @Override
        public final int hashCode() {
            // accountType, title, description and coverImagePath are dereferenced directly, so
            // hashCode needs them non-null. link, linkForStreaming and location may be null and
            // then contribute 0.
            int result = accountType.hashCode();
            result = 31 * result + (int) (groupId ^ (groupId >>> 32));
            result = 31 * result + title.hashCode();
            result = 31 * result + description.hashCode();
            result = 31 * result + (int) (startTime ^ (startTime >>> 32));
            result = 31 * result + (int) (endTime ^ (endTime >>> 32));
            result = 31 * result + coverImagePath.hashCode();
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + (linkForStreaming != null ? linkForStreaming.hashCode() : 0);
            result = 31 * result + (location != null ? location.hashCode() : 0);
            return result;
        }

        @Override
        public final String toString() {
            // Prints every field, including accountType; null values appear as "null".
            return "Params(" +
                "accountType=" + accountType +
                ", groupId=" + groupId +
                ", title=" + title +
                ", description=" + description +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", coverImagePath=" + coverImagePath +
                ", link=" + link +
                ", linkForStreaming=" + linkForStreaming +
                ", location=" + location +
                ')';
        }

    }

}
