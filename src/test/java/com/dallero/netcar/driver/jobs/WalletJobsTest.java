/*
 * Drives the driver app's wallet screens end to end in Robolectric against the harness's backend
 * and order server, and checks both what each screen shows and what the backend recorded. Each
 * test uses its own phone number. approvedDriver seeds that account with four completed orders,
 * openMine logs in, and openWallet goes on to the withdrawal screen. The helpers at the bottom lay
 * out RecyclerViews by hand to reach their rows, turn pickers by touch events or by calling
 * NumberPicker listeners, and fake the scanner's result. The app loads data asynchronously, so the
 * tests poll with runUntil. Expected figures come from those orders, where the driver keeps 90% of
 * each price.
 */
package com.dallero.netcar.driver.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallero.netcar.driver.AppHarness;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.ui.activity.HomeActivity;
import com.dallero.netcar.driver.ui.activity.ReconciliationActivity;
import com.dallero.netcar.driver.ui.activity.ReconciliationDayActivity;
import com.dallero.netcar.driver.ui.activity.ReconciliationDetailsActivity;
import com.dallero.netcar.driver.ui.activity.mine.AddBankActivity;
import com.dallero.netcar.driver.ui.activity.mine.DetailActivity;
import com.dallero.netcar.driver.ui.activity.mine.DrawMoneyActivity;
import com.dallero.netcar.driver.ui.activity.mine.DrawMoneySuccessActivity;
import com.dallero.netcar.driver.ui.activity.mine.MyBankActivity;
import com.dallero.netcar.driver.ui.activity.mine.ScanActivity;
import com.dallero.netcar.driver.ui.activity.mine.WattleActivity;
import com.dallero.netcar.driver.ui.activity.mine.WithdrawalRecordsActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import stubs.server.OrderServer;
import stubs.server.RestBackend;
import stubs.server.WalletRoutes;

/**
 * Wallet, withdrawals, ledgers, reconciliation, the payment QR code and the bank cards: an approved driver
 * whose completed orders the order server holds; every figure on screen is the stand-in's, computed from them.
 * Orders: today 50.00 and 30.00 (the driver keeps 45.00 + 27.00), last month the 3rd 20.00 and the 15th 40.00
 * (18.00 + 36.00).
 */
public class WalletJobsTest extends AppHarness {
    /**
     * The settlement account seeded into the driver's info. The withdrawal screen shows it after
     * the bank name, and the success screen shows it alone.
     */
    private static final String ACCOUNT = "6222020200112233445";
    /**
     * ISO yyyy-MM-dd, the form compared with a withdrawn day's dayVal and built into the refusal
     * toast.
     */
    private final String today = LocalDate.now().toString();
    /**
     * YearMonth prints as yyyy-MM, so approvedDriver appends "-03" and "-15" to it to build last
     * month's order times.
     */
    private final YearMonth last = YearMonth.now().minusMonths(1);

    // ---- wallet and withdrawal, and its rules

    @Test
    public void theChosenDayIsWithdrawnAndItsResultShown() {
        // Today's two shares add to 45.00 + 27.00 = 72.00. Both orders fall on one day, so the
        // list holds a single row.
        RestBackend.Driver d = openWallet("13700000021");
        assertEquals("中国工商银行(" + ACCOUNT + ")", text(R.id.bankName));
        assertEquals("本月收入72.00元，已提现0.00元，待提现72.00元", text(R.id.tvContent));
        assertEquals(LocalDate.now().getDayOfMonth() + "日", text(row(R.id.recyclerView, 0), R.id.tvTime));
        row(R.id.recyclerView, 0).findViewById(R.id.ivSelect).performClick();
        // Choosing the day fills the amount with the plain sum, 72.0, while the summary and
        // success screens print two decimals.
        assertEquals("72.0", text(R.id.editAllMoney));
        tap(R.id.submit);
        runUntilOn(DrawMoneySuccessActivity.class);
        // The success screen fills its fields from a request, so the amount is polled rather than
        // read at once.
        runUntil("the result", () -> "72.00".equals(text(R.id.fetchAmt)));
        assertEquals(ACCOUNT, text(R.id.bankCard));
        JsonObject w = WalletRoutes.withdrawals(d).get(0);
        // The time shown must be the one the backend stored on the withdrawal, not a clock read by
        // the test.
        assertEquals(w.get("withdrawTime").getAsString(), text(R.id.fetchTime));
        assertEquals(today, w.getAsJsonArray("days").get(0).getAsJsonObject().get("dayVal").getAsString());
    }

    @Test
    public void noDaySelectedWithdrawsNothing() {
        RestBackend.Driver d = openWallet("13700000022");
        tap(R.id.submit);
        // With nothing chosen the app refuses with this toast before any request, so the backend
        // records no withdrawal.
        assertEquals("提现余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(WalletRoutes.withdrawals(d).isEmpty());
    }

    @Test
    public void monthChangeShowsThatMonthsBillAndClearsTheTotal() {
        openWallet("13700000023");
        row(R.id.recyclerView, 0).findViewById(R.id.ivSelect).performClick();
        // lineTime opens the month picker that pickMonth expects as the latest dialog.
        tap(R.id.lineTime);
        pickMonth(last);
        runUntil("last month's bill", () -> rows(R.id.recyclerView) == 2);
        assertEquals(last.toString(), text(R.id.tvTime));
        // Last month's shares are 18.00 + 36.00 = 54.00, from the 20.00 and 40.00 orders.
        assertEquals("本月收入54.00元，已提现0.00元，待提现54.00元", text(R.id.tvContent));
        // Days come oldest first: the 3rd, then the 15th, whose 40.00 order gives 36.00.
        assertEquals("3日", text(row(R.id.recyclerView, 0), R.id.tvTime));
        assertEquals("36.00", text(row(R.id.recyclerView, 1), R.id.tvPrice));
        // Loading another month drops the day chosen in this month's list, so the amount falls
        // back to 0.0.
        assertEquals("0.0", text(R.id.editAllMoney));
    }

    @Test
    public void selectAllTakesEveryDayAndAgainNone() {
        RestBackend.Driver d = openWallet("13700000024");
        tap(R.id.lineTime);
        pickMonth(last);
        runUntil("last month's bill", () -> rows(R.id.recyclerView) == 2);
        row(R.id.recyclerView, 0).findViewById(R.id.ivSelect).performClick();
        tap(R.id.tvAllSelect); // one day was chosen: all of them now
        assertEquals("54.0", text(R.id.editAllMoney));
        tap(R.id.tvAllSelect);
        // A second tap, with every day chosen, clears them all.
        assertEquals("0.0", text(R.id.editAllMoney));
        tap(R.id.submit);
        assertEquals("提现余额不足", ShadowToast.getTextOfLatestToast());
        row(R.id.recyclerView, 0).findViewById(R.id.ivSelect).performClick();
        row(R.id.recyclerView, 1).findViewById(R.id.ivSelect).performClick();
        tap(R.id.tvAllSelect); // every day was chosen one by one: none now
        assertEquals("0.0", text(R.id.editAllMoney));
        // With none chosen the toggle takes both days again, so the withdrawal below carries two
        // days and 54.00.
        tap(R.id.tvAllSelect);
        tap(R.id.submit);
        runUntilOn(DrawMoneySuccessActivity.class);
        runUntil("the result", () -> "54.00".equals(text(R.id.fetchAmt)));
        assertEquals(2, WalletRoutes.withdrawals(d).get(0).getAsJsonArray("days").size());
    }

    @Test
    public void aWithdrawalThatEmptiesTheDaysLeavesNothingToWithdraw() {
        RestBackend.Driver d = openWallet("13700000025");
        // Today's 72.00 is withdrawn first, so the day still held in the screen's list is already
        // spent.
        row(R.id.recyclerView, 0).findViewById(R.id.ivSelect).performClick();
        tap(R.id.submit);
        runUntilOn(DrawMoneySuccessActivity.class);
        tap(R.id.back);
        runUntilOn(DrawMoneyActivity.class);
        tap(R.id.submit); // the day still shown, chosen, was withdrawn already
        // The backend refuses this time, not the local check: the toast names the day, and the
        // count of withdrawals stays at one.
        runUntil("the refusal", () -> (today + " 无可提现金额").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, WalletRoutes.withdrawals(d).size());
        tap(R.id.lineTime);
        // Reloading the current month from the backend drops the withdrawn day and moves 72.00
        // from pending to withdrawn.
        pickMonth(YearMonth.now());
        runUntil("the emptied bill", () -> rows(R.id.recyclerView) == 0);
        assertEquals("本月收入72.00元，已提现72.00元，待提现0.00元", text(R.id.tvContent));
        tap(R.id.submit);
        // With the list now empty, the local check refuses before any request.
        assertEquals("提现余额不足", ShadowToast.getTextOfLatestToast());
    }

    // ---- withdrawal records

    @Test
    public void aWithdrawalIsListedByMonthWithItsDays() {
        openWallet("13700000026");
        row(R.id.recyclerView, 0).findViewById(R.id.ivSelect).performClick();
        tap(R.id.submit);
        runUntilOn(DrawMoneySuccessActivity.class);
        tap(R.id.back);
        runUntilOn(DrawMoneyActivity.class);
        tap(R.id.rightTv);
        runUntilOn(WithdrawalRecordsActivity.class);
        runUntil("the record", () -> rows(R.id.recyclerView) == 1);
        // A record is titled by its month and kind, and the amount is negative because it leaves
        // the wallet.
        assertEquals(YearMonth.now() + "-手动提现", text(row(R.id.recyclerView, 0), R.id.title));
        assertEquals("-72.00", text(row(R.id.recyclerView, 0), R.id.money));
        row(R.id.recyclerView, 0).performClick();
        // Tapping a record opens a dialog that lists its days.
        runUntil("the detail", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView days = ShadowDialog.getLatestDialog().findViewById(R.id.facilitatorRecy);
        assertEquals(3, days.getAdapter().getItemCount()); // header, the day, total
        assertEquals(today, text(row(days, 1), R.id.name));
        assertEquals("72.00", text(row(days, 2), R.id.price));
    }

    // ---- points, rewards and the balance

    @Test
    public void walletFiguresAndEachLedger() {
        RestBackend.Driver d = approvedDriver("13700000027");
        // The reward is kept apart from order income, so it shows in awardNum but not in the
        // balance.
        WalletRoutes.reward(d, "8.80", "冲单奖励");
        openMine("13700000027");
        // The balance is the four shares, 45 + 27 + 18 + 36 = 126. The Mine tab prints it with one
        // decimal, tvReward with two.
        runUntil("the figures", () -> "￥126.0".equals(text(R.id.wattleNum)));
        assertEquals("126.00", text(R.id.tvReward));
        // Points equal the summed prices, 50 + 30 + 20 + 40 = 140.
        assertEquals("140", text(R.id.integralNum));
        assertEquals("￥8.80", text(R.id.awardNum));
        tap(R.id.integral);
        runUntilOn(DetailActivity.class);
        assertEquals("积分明细", text(R.id.titltTv));
        assertEquals("140", text(R.id.money));
        runUntil("this month's points", () -> rows(R.id.recyclerView) == 2);
        // The 30.00 order completed one second after the 50.00 one, so its row is first.
        assertEquals("+30", text(row(R.id.recyclerView, 0), R.id.money)); // newest first
        tap(R.id.time);
        pickMonth(last);
        // This month also has two rows, so the wait checks the first row as well, to be sure last
        // month has loaded. The 15th's +40 comes before the 3rd's +20.
        runUntil("last month's points only", () -> rows(R.id.recyclerView) == 2 && "+40".equals(text(row(R.id.recyclerView, 0), R.id.money)));
        assertEquals("+20", text(row(R.id.recyclerView, 1), R.id.money));
        tap(R.id.back);
        // Back lands on HomeActivity, whose Mine tab holds the award entry.
        runUntilOn(HomeActivity.class);
        tap(R.id.award);
        runUntilOn(DetailActivity.class);
        runUntil("the reward", () -> rows(R.id.recyclerView) == 1);
        assertEquals("冲单奖励", text(row(R.id.recyclerView, 0), R.id.title));
        assertEquals("+8.80", text(row(R.id.recyclerView, 0), R.id.money));
    }

    @Test
    public void wattleOpensWithTheBalanceItIsGivenAndItsLedger() {
        openMine("13700000028");
        // tvReward fills from a request, and its text is passed on as the extra below, so it must
        // be loaded first.
        runUntil("the balance", () -> "126.00".equals(text(R.id.tvReward)));
        open(new Intent(app, WattleActivity.class).putExtra("money", text(R.id.tvReward))); // nothing in the app starts it
        assertEquals("126.00", text(R.id.money));
        tap(R.id.detail);
        runUntilOn(DetailActivity.class);
        assertEquals("余额明细", text(R.id.titltTv));
        runUntil("this month's income", () -> rows(R.id.recyclerView) == 2);
        // Row 0 is the newer 27.00 share, so the 50.00 order's 45.00 is second.
        assertEquals("订单收入", text(row(R.id.recyclerView, 1), R.id.title));
        assertEquals("+45.00", text(row(R.id.recyclerView, 1), R.id.money));
    }

    // ---- reconciliation

    @Test
    public void monthDayAndOrderOfTheReconciliation() {
        openMine("13700000029");
        grid("结算对账");
        runUntilOn(ReconciliationActivity.class);
        // Both of today's orders fall on one day, so the month has a single row for two orders.
        runUntil("this month's bill", () -> rows(R.id.recyclerView) == 1);
        assertEquals("72.00", text(R.id.tvPrice));
        // Nothing is settled yet, so tvLinePrice equals the 72.00 total.
        assertEquals("0.00", text(R.id.tvSettledAmount));
        assertEquals("72.00", text(R.id.tvLinePrice));
        assertEquals("2单", text(row(R.id.recyclerView, 0), R.id.tvCount));
        row(R.id.recyclerView, 0).performClick();
        runUntilOn(ReconciliationDayActivity.class);
        runUntil("the day's orders", () -> rows(R.id.recyclerView) == 2);
        // Row 0 is the newer 30.00 order, whose share of 27.0 appears on the details screen below.
        assertEquals("待结算", text(row(R.id.recyclerView, 0), R.id.tvDetails));
        row(R.id.recyclerView, 0).performClick();
        runUntilOn(ReconciliationDetailsActivity.class);
        runUntil("the order", () -> rows(R.id.recyclerView) == 1);
        assertEquals("行程已结束", text(row(R.id.recyclerView, 0), R.id.status));
        // The passenger is shown by the last four digits of the phone number that completed()
        // stores.
        assertEquals("乘客尾号5678", text(row(R.id.recyclerView, 0), R.id.phone));
        assertEquals("￥27.0", text(row(R.id.recyclerView, 0), R.id.money));
    }

    @Test
    public void monthChangeToAMonthWithoutOrdersEmptiesTheList() throws Exception {
        openMine("13700000035");
        grid("结算对账");
        runUntilOn(ReconciliationActivity.class);
        runUntil("this month's bill", () -> rows(R.id.recyclerView) == 1);
        // Two months back has no orders, because approvedDriver seeds only this month and last.
        YearMonth empty = YearMonth.now().minusMonths(2);
        tap(R.id.lineTime);
        // This screen's picker has its own yearWheel and monthWheel. They are moved with drag, not
        // with pickMonth's NumberPickers.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The year changes only when the current month is 1 or 2. For example, in month 2, empty
        // is month 12 of the year before: the year wheel goes back one, then the month wheel moves
        // 11 items from 1.
        if (empty.getYear() != YearMonth.now().getYear()) {
            drag(dialog.findViewById(R.id.yearWheel), -1); // the month wheel starts again at 1
            drag(dialog.findViewById(R.id.monthWheel), empty.getMonthValue() - 1);
        } else {
            // Otherwise the month wheel, resting on the current month, goes back two items.
            drag(dialog.findViewById(R.id.monthWheel), -2);
        }
        dialog.findViewById(R.id.submit).performClick();
        // tvLinePrice dropping to 0.00 marks the empty month as loaded.
        runUntil("the empty month", () -> "0.00".equals(text(R.id.tvLinePrice)));
        assertEquals(empty.toString(), text(R.id.timeMonth));
        // Counts child views on screen, unlike rows(), which reads the adapter.
        runUntil("no rows left on screen", () -> ((RecyclerView) current().findViewById(R.id.recyclerView)).getChildCount() == 0);
    }

    // ---- the payment QR code

    @Test
    public void scannedCodeIsBoundToTheDriver() {
        RestBackend.Driver d = openMine("13700000030");
        // issuePaymentCode returns the code's text. The part after "id=" is the code's id, which
        // paymentCodeOwner looks up.
        String code = WalletRoutes.issuePaymentCode(backend);
        scan(code);
        runUntil("the success dialog", () -> "收款码激活成功".equals(dialogText()));
        assertEquals(Long.valueOf(d.id), WalletRoutes.paymentCodeOwner(backend, code.substring(code.indexOf("id=") + 3)));
    }

    @Test
    public void codeBoundAlreadyShowsTheBackendsMessage() {
        RestBackend.Driver d = openMine("13700000031");
        String code = WalletRoutes.issuePaymentCode(backend);
        scan(code);
        runUntil("the success dialog", () -> "收款码激活成功".equals(dialogText()));
        // Dismissing the success dialog lets the next dialogText read the dialog from the second
        // scan.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        scan(code);
        runUntil("the refusal", () -> "该收款码已激活".equals(dialogText()));
        // The second scan leaves the owner unchanged.
        assertEquals(Long.valueOf(d.id), WalletRoutes.paymentCodeOwner(backend, code.substring(code.indexOf("id=") + 3)));
    }

    @Test
    public void textWithoutIdBindsNothing() {
        openMine("13700000033");
        String code = WalletRoutes.issuePaymentCode(backend);
        // Clearing Robolectric's dialog record lets the null check below prove that this scan
        // showed no dialog.
        ShadowDialog.reset();
        // Renaming the key leaves text with no "id=" in it.
        scan(code.replace("id=", "code="));
        idle();
        assertEquals(null, ShadowDialog.getLatestDialog());
        // The code's owner stays 0, so nothing was bound.
        assertEquals(Long.valueOf(0), WalletRoutes.paymentCodeOwner(backend, code.substring(code.indexOf("id=") + 3)));
    }

    // ---- the bank cards

    @Test
    public void bankCardIsAddedAndRemoved() {
        RestBackend.Driver d = openWallet("13700000034");
        tap(R.id.myBank);
        runUntilOn(MyBankActivity.class);
        // A new driver has no card, so the empty view with its add action is shown.
        runUntil("no card", () -> current().findViewById(R.id.addBank_noData).isShown());
        tap(R.id.addBank_noData);
        runUntilOn(AddBankActivity.class);
        enter(R.id.name, "李明");
        enter(R.id.idNumber, "440101199001011234");
        enter(R.id.bank, "6217003320001234567");
        enter(R.id.bankName, "中国建设银行");
        enter(R.id.branchBankName, "广州海珠支行");
        enter(R.id.phone, "13700000034");
        // The regions load asynchronously, so the lambda taps province on every poll until the
        // picker dialog is showing.
        runUntil("the regions", () -> { tap(R.id.province); return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); });
        // The first province is chosen, then the first city within it.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.facilitatorRecy), 0).performClick();
        tap(R.id.city);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.facilitatorRecy), 0).performClick();
        tap(R.id.submit);
        runUntilOn(MyBankActivity.class);
        runUntil("the card", () -> rows(R.id.bankRecycler) == 1);
        assertEquals("6217003320001234567", text(row(R.id.bankRecycler, 0), R.id.number));
        assertEquals(String.valueOf(d.userId), WalletRoutes.cards(d).get(0).get("userId").getAsString()); // the id the login stored
        // Deleting asks for confirmation in a dialog, and its submit unbinds the card.
        row(R.id.bankRecycler, 0).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        runUntil("the removal", () -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(WalletRoutes.cards(d).isEmpty());
        // With the last card gone, the empty view returns.
        assertTrue(shown(R.id.addBank_noData));
    }

    // ---- the driver, the orders and the screens

    /** An approved independent driver who signed a settlement account, with the completed orders above. */
    private RestBackend.Driver approvedDriver(String phone) {
        // backend.account makes the account for this phone. The properties below give it a name, a
        // bank name and ACCOUNT.
        RestBackend.Driver d = backend.account(phone);
        d.info.addProperty("realName", "李明");
        d.info.addProperty("businessType", 1);
        d.info.addProperty("driverSourceType", 0);
        d.info.addProperty("driverBankAcct", "中国工商银行");
        d.info.addProperty("driverBankAcctNo", ACCOUNT);
        backend.setStatus(phone, 4);
        // Today's orders sit one second apart at the very start of the day, so the 30.00 order is
        // always the newer one.
        completed(d, today + " 00:00:01", "50.00");
        completed(d, today + " 00:00:02", "30.00");
        // Last month's orders fall on the 3rd and the 15th, built on YearMonth's yyyy-MM form.
        completed(d, last + "-03 09:00:00", "20.00");
        completed(d, last + "-15 18:30:00", "40.00");
        return d;
    }

    /**
     * Builds one completed order and registers it with the order server as served by d.
     */
    private static void completed(RestBackend.Driver d, String time, String price) {
        JsonObject o = new JsonObject();
        o.addProperty("orderType", 1);
        o.addProperty("cityType", 0);
        o.addProperty("startCity", "广州市");
        o.addProperty("endCity", "广州市");
        o.addProperty("startAddress", "天河路385号");
        o.addProperty("endAddress", "广州南站");
        o.addProperty("phoneNumber", "13912345678");
        o.addProperty("price", price);
        // substring(0, 11) keeps "yyyy-MM-dd " with its space, so localTime is midnight of the
        // completion day.
        o.addProperty("localTime", time.substring(0, 11) + "00:00:00");
        o.addProperty("completeTime", time);
        orders.served(o, d.id, OrderServer.COMPLETED);
    }

    /** Logs in through the app as the driver above (made if new) and opens the Mine tab. */
    private RestBackend.Driver openMine(String phone) {
        // Reuses the driver when the backend already knows the phone, and otherwise seeds a new
        // one.
        RestBackend.Driver d = backend.driver(phone) != null ? backend.driver(phone) : approvedDriver(phone);
        logIn(phone);
        tap(R.id.myLin);
        return d;
    }

    /** Mine → 钱包 → the withdrawal screen with this month's bill. */
    private RestBackend.Driver openWallet(String phone) {
        RestBackend.Driver d = openMine(phone);
        tap(R.id.wattle);
        runUntilOn(DrawMoneyActivity.class);
        // Both fields fill from requests. Waiting for both lets the tests read them at once.
        runUntil("the bill", () -> text(R.id.tvContent).startsWith("本月收入") && text(R.id.bankName).length() > 2);
        return d;
    }

    /** Mine's 激活二维码 opens zxing's capture (ScanActivity); it returns what it decoded as zxing does. */
    private void scan(String text) {
        grid("激活二维码");
        Activity capture = runUntilOn(ScanActivity.class);
        // The Result carries only the text and the QR format; its raw bytes and points are null.
        capture.setResult(Activity.RESULT_OK, CaptureManager.resultIntent(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null), null));
        capture.finish();
        // Finishing the capture returns its result to HomeActivity, which the test waits for
        // before it polls for a dialog.
        runUntilOn(HomeActivity.class);
    }

    private void grid(String label) {
        RecyclerView grid = current().findViewById(R.id.recyclerView);
        // The grid is laid out first so that its children exist. Only rows that fit in the 1920 px
        // layout can match.
        layout(grid);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (label.equals(text(grid.getChildAt(i), R.id.tvTitle))) {
                grid.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        // A missing label fails the test and names the label.
        throw new AssertionError("no " + label);
    }

    /** The month picker in front: the year and month wheels turned to the month, then 确定. */
    private void pickMonth(YearMonth month) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        // turn treats the first picker found, depth first, as the year and the second as the
        // month.
        collect(picker.getWindow().getDecorView(), wheels);
        turn((NumberPicker) wheels.get(0), month.getYear());
        turn((NumberPicker) wheels.get(1), month.getMonthValue());
        ArrayList<View> ok = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        idle();
    }

    private static void collect(View v, List<View> wheels) {
        if (v instanceof NumberPicker) wheels.add(v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), wheels);
    }

    private static void turn(NumberPicker wheel, int value) {
        // NumberPicker.setValue does not notify its OnValueChangeListener, so turn calls the
        // registered listener itself with the old and new values.
        int old = wheel.getValue();
        wheel.setValue(value);
        NumberPicker.OnValueChangeListener l = shadowOf(wheel).getOnValueChangeListener();
        if (l != null) l.onValueChange(wheel, old, value);
    }

    /** Drags a wheel by whole items (positive: to later items) and lets it settle. */
    private void drag(View wheel, int items) throws Exception {
        java.lang.reflect.Field h = wheel.getClass().getDeclaredField("itemHeight");
        h.setAccessible(true);
        // Positive items move the finger up by that many item heights. For example, 2 items at an
        // itemHeight of 40 move it from y 1000 to 920.
        float to = 1000 - items * h.getFloat(wheel);
        // Down at y 1000, a move at 2000 ms and up at 4000 ms, all at x 10; idle then runs the
        // wheel's pending work.
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 1000, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 2000, android.view.MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 4000, android.view.MotionEvent.ACTION_UP, 10, to, 0));
        idle();
    }

    private int rows(int id) {
        RecyclerView list = current().findViewById(id);
        // Counts the adapter's items, not laid-out rows. A list with no adapter counts 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private View row(int listId, int i) {
        return row(current().findViewById(listId), i);
    }

    private static View row(RecyclerView list, int i) {
        layout(list);
        // findViewByPosition returns only laid-out rows, which is why layout runs first.
        View v = list.getLayoutManager().findViewByPosition(i);
        assertNotNull("no row " + i, v);
        return v;
    }

    private static void layout(RecyclerView list) {
        // Before the list has a width, 1080 is used; the height is capped at 1920.
        int w = list.getWidth() > 0 ? list.getWidth() : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, w, 1920);
    }

    private String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null while no dialog with a content view is up, so runUntil keeps polling.
        return dialog == null || dialog.findViewById(R.id.content) == null ? null : text(dialog.findViewById(R.id.content), 0);
    }

    private static String text(View root, int id) {
        // An id of 0 means root is itself the TextView.
        TextView v = id == 0 ? (TextView) root : root.findViewById(id);
        return v.getText().toString();
    }
}
