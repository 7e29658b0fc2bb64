package com.branoro.luckymoney.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.branoro.AppTestBase;
import com.branoro.luckymoney.R;
import com.branoro.luckymoney.type.LMType;
import com.drarezo.muc.api.MucSdk;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.pay.WalletPay;
import standin.server.lm.LuckyMoneyApi;

/**
 * Lucky money against the stand-in lucky-money server and wallet: a packet is packed
 * and paid through the wallet (which pays only when the test lets it), members open a paid packet
 * share by share and leave a message, an unpaid one is not opened, the records list what was sent
 * and received.
 */
public class LuckyMoneyJobsTest extends AppTestBase {
    private LuckyMoneyApi lm;
    private WalletPay wallet;

    @Before
    public void start() throws Exception {
        signIn("bob");
        lm = servers.luckyMoney;
        wallet = WalletPay.start();
    }

    @After
    public void stop() {
        wallet.stop();
    }

    /** Another account logs in, as the login screen does. */
    private void switchTo(String account) {
        MucSdk.getInstance().pwdLogin(account, servers.store.accountByName(account).password).blockingFirst();
    }

    /** The signed-in user's Lucky packet for a group chat: 2 shares, 1.00 yuan in all. */
    private static CreateActivity newPacket() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateActivity.class)
                .putExtra("type", LMType.Lucky).putExtra("sid", "team-1").putExtra("members", 3);
        CreateActivity screen = Robolectric.buildActivity(CreateActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.quantity_et)).setText("2");
        ((EditText) screen.findViewById(R.id.total_et)).setText("1.00");
        assertEquals("¥1.00", ((TextView) screen.findViewById(R.id.sum_tv)).getText().toString());
        return screen;
    }

    /** Sends the packet; returns what the wallet was asked to pay. */
    private Map<String, String> send(CreateActivity screen) throws InterruptedException {
        int asked = wallet.requests.size();
        screen.findViewById(R.id.summit_btn).performClick();
        waitFor(() -> wallet.requests.size() > asked);
        return wallet.requests.get(asked);
    }

    private int paidPacket() throws InterruptedException {
        wallet.answerPaid();
        CreateActivity screen = newPacket();
        LuckyMoneyApi.Packet packet = lm.packets.get(Integer.parseInt(send(screen).get("packId")));
        waitFor(() -> packet.paidAt > 0);
        return packet.rid;
    }

    private static ShowActivity open(int rid) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowActivity.class).putExtra("rid", rid);
        ShowActivity screen = Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
        waitFor(() -> !screen.isLoading);
        return screen;
    }

    @Test
    public void packetIsPackedAndPaidThroughTheWallet() throws Exception {
        CreateActivity screen = newPacket();
        Map<String, String> asked = send(screen);
        LuckyMoneyApi.Packet unpaid = lm.packets.get(Integer.parseInt(asked.get("packId")));
        assertEquals("bob", unpaid.jid);
        assertEquals("100", asked.get("amount"));
        // no payment can be made: the screen stays, ready to send again
        assertEquals("[1]not paid: no payment can be made here", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(screen.findViewById(R.id.summit_btn).isEnabled());
        assertEquals(0, unpaid.paidAt);

        wallet.answerPaid();
        Thread.sleep(600); // past the send button's 500 ms throttle
        LuckyMoneyApi.Packet paid = lm.packets.get(Integer.parseInt(send(screen).get("packId")));
        waitFor(screen::isFinishing);
        waitFor(() -> paid.paidAt > 0);
        assertEquals("0", paid.payResult);
        assertEquals(0, unpaid.paidAt);
    }

    @Test
    public void membersOpenAPaidPacketShareByShare() throws Exception {
        int rid = paidPacket();
        switchTo("alice");
        ShowActivity alice = open(rid);
        assertEquals(View.VISIBLE, alice.lm_show_mySplitAmount.getVisibility());
        BigDecimal aliceShare = new BigDecimal(alice.lm_show_mySplitAmount.getText().toString());
        assertEquals(alice.getString(R.string.lm_already_got_of_other, 2, 1), alice.lm_show_status.getText().toString());
        open(rid);
        assertEquals(1, lm.packets.get(rid).shares.size());

        // alice leaves a message on her share
        View row = alice.adapter.getView(0, null, alice.listView);
        TextView prompt = row.findViewById(R.id.lm_show_message);
        assertEquals(alice.getString(R.string.lm_message), prompt.getText().toString());
        prompt.performClick();
        Intent writing = shadowOf(alice).getNextStartedActivityForResult().intent;
        assertEquals(SendMessageActivity.class.getName(), writing.getComponent().getClassName());
        shadowOf(alice).receiveResult(writing, Activity.RESULT_OK, new Intent().putExtra("message", "Thanks!"));
        waitFor(() -> "Thanks!".equals(lm.packets.get(rid).shares.get(0).message));

        switchTo("carol");
        BigDecimal carolShare = new BigDecimal(open(rid).lm_show_mySplitAmount.getText().toString());
        assertEquals(new BigDecimal("1.00"), aliceShare.add(carolShare));

        // the sender sees the packet used up, with the best share marked
        switchTo("bob");
        ShowActivity bob = open(rid);
        assertEquals(View.GONE, bob.lm_show_mySplitAmount.getVisibility());
        assertTrue(bob.lm_show_status.getText().toString().startsWith("2 packets, 1.00 yuan, all taken in"));
        assertEquals(2, bob.adapter.getCount());
        int best = 0;
        for (int i = 0; i < 2; i++) {
            best += bob.adapter.getView(i, null, bob.listView).findViewById(R.id.lm_show_bestluck).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, best);
        assertEquals("Thanks!", ((TextView) bob.adapter.getView(1, null, bob.listView).findViewById(R.id.lm_show_message)).getText().toString());
    }

    @Test
    public void unpaidPacketIsNotOpened() throws Exception {
        int rid = Integer.parseInt(send(newPacket()).get("packId"));
        switchTo("alice");
        ShowActivity alice = open(rid);
        assertEquals(View.GONE, alice.lm_show_mySplitAmount.getVisibility());
        assertTrue(lm.packets.get(rid).shares.isEmpty());
    }

    @Test
    public void recordsListSentPacketsAndReceivedShares() throws Exception {
        int rid = paidPacket();
        switchTo("alice");
        open(rid);
        BigDecimal share = lm.packets.get(rid).shares.get(0).amount;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lm_main_my_received_luckymoney).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ReceivedActivity.class.getName(), next.getComponent().getClassName());
        ReceivedActivity received = Robolectric.buildActivity(ReceivedActivity.class, next).setup().get();
        waitFor(() -> received.adapter.getCount() == 1);
        View row = received.adapter.getView(0, null, received.listView);
        assertEquals(share + " yuan", ((TextView) row.findViewById(R.id.lm_listitem_recdir_money)).getText().toString());

        switchTo("bob");
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.lm_main_my_send_luckymoney).performClick();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(SentActivity.class.getName(), next.getComponent().getClassName());
        SentActivity sent = Robolectric.buildActivity(SentActivity.class, next).setup().get();
        waitFor(() -> sent.adapter.getCount() == 1);
        row = sent.adapter.getView(0, null, sent.listView);
        assertEquals(sent.getString(R.string.lm_fightluck_luckymoney), ((TextView) row.findViewById(R.id.tv_send_redpackage_type)).getText().toString());
        assertEquals("1.00 yuan", ((TextView) row.findViewById(R.id.tv_sendredpackage_count)).getText().toString());
        assertEquals("1/2", ((TextView) row.findViewById(R.id.tv_sendredpackage_result)).getText().toString());
    }
}
