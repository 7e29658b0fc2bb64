// Stand-in for the wallet that pays for a lucky-money packet: the company's H5 wallet, paying
// through WeChat Pay. Neither the wallet module nor WeChat's SDK can be had, and nothing in the app
// takes the WalletPayLuckyMoneyEvent that asks for the payment. Started by whoever hosts it (the
// tests here), it takes that event and answers as the wallet's pay result comes back to the app
// (IWalletImpl.postPayEvent): an LmPayEvent with the result ("0" paid) and its text. No payment
// can be made here, so it answers unpaid, unless a test has called answerPaid().
package standin.pay;

import com.branoro.commonui.event.WalletPayLuckyMoneyEvent;
import com.branoro.luckymoney.event.LmPayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class WalletPay {
    /** The pay requests taken, in order. */
    public final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
    private volatile boolean paid;

    public static WalletPay start() {
        WalletPay wallet = new WalletPay();
        EventBus.getDefault().register(wallet);
        return wallet;
    }

    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    /** For tests only: from now on the payments succeed. */
    public void answerPaid() {
        paid = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WalletPayLuckyMoneyEvent event) {
        requests.add(event.getParams());
        String result = paid ? "0" : "1";
        String info = paid ? "paid" : "not paid: no payment can be made here";
        LmPayEvent answer = new LmPayEvent();
        answer.setResult(result);
        answer.setRetinfo(info);
        answer.setSuccess(paid);
        answer.setErrMsg(String.format("[%s]%s", result, info));
        EventBus.getDefault().post(answer);
    }
}
