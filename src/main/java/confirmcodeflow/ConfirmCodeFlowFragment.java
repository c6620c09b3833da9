package confirmcodeflow;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.chat.SmsRetrieverReceiver;
import app.ui3.NavigatorFragment;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import enterphone.EnterPhoneFragment;

import kotlin.Unit;

import o.chappme.chapp.android.R;

import screens.EventFactory;

/**
 * The registration flow: hosts the phone, country and code screens, starting with the phone
 * screen. It owns the flow's shared ConfirmCodeFlowViewModel and, while it exists, the SMS
 * retriever receiver, whose code it hands to that view model.
 */
public final class ConfirmCodeFlowFragment extends NavigatorFragment {
    public ConfirmCodeFlowFactory flowFactory;

    private SmsRetrieverReceiver smsReceiver;

    public ConfirmCodeFlowFragment() {
        super(R.layout.fragment_registration_flow);
    }

    @Override
    public final int getContainerId() {
        return R.id.registration_flow_container;
    }

    @Override
    public final FragmentScreen getScreen() {
        return EventFactory.Companion.create(factory -> new EnterPhoneFragment());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final ConfirmCodeFlowViewModel flowViewModel =
                new ViewModelProvider(this, flowFactory).get(ConfirmCodeFlowViewModel.class);
        smsReceiver = new SmsRetrieverReceiver(code -> {
            flowViewModel.phoneNumberFlow.postValue(code);
            return Unit.INSTANCE;
        });
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            requireContext().registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null,
                    Context.RECEIVER_EXPORTED);
        } else {
            requireContext().registerReceiver(smsReceiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    @Override
    public void onDestroy() {
        if (smsReceiver != null) {
            requireContext().unregisterReceiver(smsReceiver);
            smsReceiver = null;
        }
        super.onDestroy();
    }
}
