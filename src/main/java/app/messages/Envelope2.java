package app.messages;

import be.k_2;
import be.u_2;
import java.io.IOException;

/**
 * Message with plain fields 1, 4, 5, 6, 8 and 9, plus body, which holds one of three message types
 * selected by kind.
 */
public final class Envelope2 extends k_2<
        Envelope2, Envelope2.EnvelopeBuilder
        > implements u_2 {
    public static final Envelope2 defaultInstance = new Envelope2();

    public static volatile k_2.b_2 PARSER;
    public String name = "";
    /**
     * kind 0 means no body. 2 means AccountList, 3 means Detail and 7 means ContentProto, and each
     * value equals the field number used for that type.
     */
    public int kind = 0;
    /**
     * When kind is 2, 3 or 7, body must be an instance of the matching type, because b(), d() and
     * the parser cast it without checking.
     */
    public Object body;
    public Payload header;
    public long ticks;
    public int flags;
    public String comment = "";
    public boolean dirty;

    static {
        defaultInstance.l();
    }

    @Override
    public void b(
            be.g_2 output
    ) throws be.g_2.b_2 {
        // Body fields 2, 3 and 7 sit among fields 4 to 6, so body is checked in two places to keep
        // the output in ascending field-number order. Any other kind value writes no body.
        if (
                !name.isEmpty()
        ) {
            output.s1(
                    1,
                    name
            );
        }
        if (kind == 2) {
            output.q1(
                    2,
                    (AccountList) body
            );
        }
        if (kind == 3) {
            output.q1(
                    3,
                    (Detail) body
            );
        }
        if (
                header != null
        ) {
            output.q1(
                    4,
                    header == null ? Payload.DEFAULT_INSTANCE : header
            );
        }
        if (
                ticks != 0
        ) {
            output.x1(
                    5,
                    ticks
            );
        }
        if (
                flags != 0
        ) {
            output.o1(
                    6,
                    flags
            );
        }
        if (kind == 7) {
            output.q1(
                    7,
                    (ContentProto) body
            );
        }
        if (
                !comment.isEmpty()
        ) {
            output.s1(
                    8,
                    comment
            );
        }
        if (
                dirty
        ) {
            output.g1(
                    9,
                    dirty
            );
        }
    }


    @Override
    public int d() {
        // v caches the size, and -1 means it has not been computed yet. Changes made after the
        // first call are not reflected in it.
        int size = v;
        if (
                size != -1
        ) {
            return size;
        }

        size = 0;
        if (
                !name.isEmpty()
        ) {
            size += be.g_2.Y0(1, name);
        }
        // These conditions must mirror b() exactly, including the casts, or the size will not
        // match the output.
        if (kind == 2) {
            size +=
                    be.g_2.W0(
                            2,
                            (AccountList) body);
        }
        if (kind == 3) {
            size += be.g_2.W0(3, (Detail) body);
        }
        if (
                header != null
        ) {
            size += be.g_2.W0(4, header == null ? Payload.DEFAULT_INSTANCE : header);
        }
        if (ticks != 0) {
            size += be.g_2.d1(5, ticks);
        }
        if (flags != 0) {
            size += be.g_2.U0(6, flags);
        }
        if (kind == 7) {
            size +=
                    be.g_2.W0(
                            7,
                            (ContentProto) body
                    );
        }
        if (
                !comment.isEmpty()
        ) {
            size += be.g_2.Y0(8, comment);
        }
        if (dirty) {
            size += be.g_2.Q0(9);
        }

        v = size;
        return size;
    }

    @Override
    public final Object g(
            k_2.h_2 method,
            Object arg0,
            Object arg1
    ) {
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 2: {
                be.f_2 input = (be.f_2) arg0;
                be.i_2 extensionRegistry = (be.i_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.p();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            String s = input.o();

                            name = s;
                        } else if (
                                tag == 18
                        ) {
                            // A subBuilder is taken only if kind is already 2. If body held a
                            // different case, that value is dropped and replaced.
                            k_2.a_2 subBuilder = null;
                            if (kind == 2) {
                                subBuilder =
                                        ((AccountList) body).q();
                            }
                            body =
                                    input.h(
                                            AccountList.DEFAULT_INSTANCE.i(),
                                            extensionRegistry);
                            if (
                                    subBuilder != null
                            ) {
                                subBuilder.j((AccountList) body);
                                body = subBuilder.h();
                            }
                            // kind changes only after body is assigned, so the checks at 904, 923
                            // and 965 still see the previous case.
                            kind = 2;
                        } else if (
                                tag == 26
                        ) {
                            k_2.a_2 subBuilder = null;
                            if (kind == 3) {
                                subBuilder =
                                        ((Detail) body).q();
                            }
                            body =
                                    input.h(
                                            Detail.DEFAULT_INSTANCE.i(),
                                            extensionRegistry);
                            if (
                                    subBuilder != null
                            ) {
                                subBuilder.j((Detail) body);
                                body = subBuilder.h();
                            }
                            kind = 3;
                        } else if (tag == 34) {
                            // If header is already set, the new Payload goes through a subBuilder
                            // taken from the old one instead of simply replacing it.
                            k_2.a_2 subBuilder = null;
                            if (
                                    header != null
                            ) {
                                subBuilder =
                                        header.q();
                            }
                            header =
                                    input.h(
                                            Payload.DEFAULT_INSTANCE.i(),
                                            extensionRegistry);
                            if (
                                    subBuilder != null
                            ) {
                                subBuilder.j(header);
                                header = (Payload) subBuilder.h();
                            }

                        } else if (tag == 40) {
                            ticks = input.m();

                        } else if (tag == 48) {
                            flags = input.l();

                        } else if (tag == 58) {
                            k_2.a_2 subBuilder = null;
                            if (kind == 7) {
                                subBuilder =
                                        ((ContentProto) body).q();
                            }
                            body =
                                    input.h(
                                            ContentProto.DEFAULT_INSTANCE.i(),
                                            extensionRegistry);
                            if (
                                    subBuilder != null
                            ) {
                                subBuilder.j((ContentProto) body);
                                body = subBuilder.h();
                            }
                            kind = 7;
                        } else if (tag == 66) {
                            String s = input.o();

                            comment = s;
                        } else if (tag == 72) {
                            dirty = input.e();
                        } else if (
                                input.r(
                                        tag
                                )
                        ) {
                            // unknown field skipped, keep reading
                        } else {
                            // The loop ends when r returns false or when the tag is 0, and the
                            // rest of the input stays unread.
                            done = true;
                        }
                    } catch (
                            be.n_2 e
                    ) {
                        // Both failures reach the caller as a RuntimeException with n_2 as its
                        // cause.
                        throw new RuntimeException(e);
                    } catch (
                            IOException e
                    ) {
                        throw new RuntimeException(
                                new be.n_2(e.getMessage())
                        );
                    }
                }
                // Parsing fills this instance, but the method returns defaultInstance.
                return defaultInstance;
            }
            case 6:
                break;
            case 1: {
                k_2.i_2 visitor = (
                        k_2.i_2
                ) arg0;
                Envelope2 other = (
                        Envelope2
                ) arg1;
                // During a merge, empty strings, zero numbers and false all count as unset.
                name =
                        visitor.f(
                                name,
                                other.name,
                                !name.isEmpty(),
                                !other.name.isEmpty());
                header =
                        visitor.a(
                                header,
                                other.header);
                ticks =
                        visitor.l(
                                ticks != 0,
                                ticks,
                                other.ticks != 0,
                                other.ticks);
                flags =
                        visitor.p(
                                flags,
                                other.flags,
                                flags != 0,
                                other.flags != 0);
                comment =
                        visitor.f(
                                comment,
                                other.comment,
                                !comment.isEmpty(),
                                !other.comment.isEmpty());
                dirty =
                        visitor.k(
                                dirty,
                                dirty,
                                other.dirty,
                                other.dirty);
                // The nested conditional gives 1 for kind 2, 2 for kind 3, 3 for kind 7, 4 for
                // kind 0, and 0 for any other kind.
                int otherKind = other.kind;
                // index of the case set in the other message: 0 for kind 2, 1 for kind 3, 2 for kind 7, 3 for none
                switch (u.g_2.b(otherKind != 0 ? otherKind != 7 ? otherKind != 2 ? otherKind != 3 ? 0 : 2 : 1 : 3 : 4)) {
                    case 0:
                        // The flag is true only when this message already holds the same case as
                        // the other.
                        body = visitor.n(
                                kind == 2,
                                body,
                                other.body);
                        break;
                    case 1:
                        body = visitor.n(
                                kind == 3,
                                body,
                                other.body);
                        break;
                    case 2:
                        body = visitor.n(
                                kind == 7,
                                body,
                                other.body);
                        break;
                    case 3:
                        // The result of e is not stored, so body stays as it is.
                        visitor.e(
                                kind != 0
                        );
                        break;
                }
                // kind is copied from other only when the visitor is k_2.g_2.a and other.kind is
                // non-zero. With any other visitor, kind keeps its value.
                if (
                        visitor == k_2.g_2.a
                ) {
                    int otherValue =
                            other.kind;
                    if (
                            otherValue != 0) {
                        kind = otherValue;
                    }
                }
                return this;
            }
            case 3:
                return null;
            case 4:
                return new Envelope2();
            case 5:
                return new Envelope2.EnvelopeBuilder();
            case 7: {
                // PARSER is volatile and is rechecked under the class lock, so this path creates
                // the b_2 only once.
                k_2.b_2 m = PARSER;
                if (m == null) {
                    synchronized (Envelope2.class) {
                        m = PARSER;
                        if (m == null) {
                            PARSER = new k_2.b_2<>(
                                    defaultInstance
                            );
                            m = PARSER;
                        }
                    }
                }
                return m;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    /**
     * Each builder is seeded from Envelope2.defaultInstance.
     */
    public static final class EnvelopeBuilder extends k_2.a_2<
            Envelope2,
            Envelope2.EnvelopeBuilder
            > implements u_2 {
        public EnvelopeBuilder() {
            super(
                    Envelope2.defaultInstance
            );
        }
    }
}
