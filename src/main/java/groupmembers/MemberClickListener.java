/*
 * Forwards a row click to the delegate's handler with the member fixed when the listener was made.
 * A new listener is attached on each bind, so a recycled row reports its current member.
 */
package groupmembers;

import android.view.View;

import app.chat.group.MemberGroupEntity;

public final class MemberClickListener implements View.OnClickListener {

            public MemberClickListener(final MemberGroupDelegate adapter,

                                MemberGroupEntity item) {
            this.adapter = adapter;
            this.item = item;
            }

            public final MemberGroupDelegate adapter;

            public final MemberGroupEntity item;

            @Override
            public final void onClick(final View it) {
                adapter.onGroupClick.invoke(item);
            }
        }
