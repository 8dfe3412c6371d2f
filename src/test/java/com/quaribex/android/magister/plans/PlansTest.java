/*
 * Tests buying plans and points by opening each screen from its entry point: directly for the plan
 * activities, or by a navigation action on MainActivity. Setup goes only through the backend's
 * endpoints: login() signs in and names the user, buy() records store purchases, and keepUser()
 * copies the server's user record into Room on a joined thread. Assertions read the backend back
 * through points() and activePlan(), waiting with StubBackendRule.await wherever the screens load
 * asynchronously. Store purchases are simulated by broadcasting the Intent that Google Play sends
 * after a purchase flow.
 */
package com.quaribex.android.magister.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.StubBackendRule;
import com.quaribex.android.magister.data.api.room.user.UserEntity;
import com.quaribex.android.magister.repository.UserStore;
import com.quaribex.android.magister.ui.main.view.MainActivity;
import com.quaribex.android.magister.ui.plan.view.PlanActivity;
import com.quaribex.android.magister.ui.planDetails.view.PlanDetailsActivity;
import com.quaribex.android.magister.utils.CredentialStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** The plan and point jobs, each from its screen's entry, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {
    /**
     * A fresh stub backend wraps each test, so every test signs in with its own phone number.
     */
    @Rule
    public final StubBackendRule backend = new StubBackendRule();

    // ---- the jobs ----

    @Test
    public void planListOpensADetailThatSubscribesWithEnoughPoints() {
        login("+15550001");
        // Buys two packages (250 and 100 points) so the balance covers the 300-point plan p2
        // chosen below.
        buy("pk2", "points_250", "setup-1");
        buy("pk1", "points_100", "setup-2");

        PlanActivity list = Robolectric.buildActivity(PlanActivity.class).setup().get();
        RecyclerView plans = list.findViewById(R.id.plan_rcv_plans);
        // The list holds four plans, and a second child must be laid out before index 1 can be
        // clicked.
        StubBackendRule.await(() -> plans.getAdapter().getItemCount() == 4 && plans.getChildCount() > 1);
        StubBackendRule.await(() -> "Ada".contentEquals(((TextView) list.findViewById(R.id.plan_txt_username)).getText()));
        plans.getChildAt(1).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("p2", open.getStringExtra("id"));

        PlanDetailsActivity detail = Robolectric.buildActivity(PlanDetailsActivity.class, open).setup().get();
        TextView price = detail.findViewById(R.id.plan_detail_text_info);
        StubBackendRule.await(() -> "300 Pt".contentEquals(price.getText()));
        // The total is read just before subscribing, so the check below isolates the 300-point
        // charge.
        int before = points("total");
        detail.findViewById(R.id.plan_detail_button_next).performClick();
        StubBackendRule.await(() -> shadowOf(detail).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals("p2", activePlan());
        assertEquals(before - 300, points("total"));
    }

    @Test
    public void subscribingWithTooFewPointsShowsTheShopSheet() {
        login("+15550002");
        // Opens the 800-point plan p3 directly; no package is bought in this test.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlanDetailsActivity.class).putExtra("id", "p3");
        PlanDetailsActivity detail = Robolectric.buildActivity(PlanDetailsActivity.class, open).setup().get();
        StubBackendRule.await(() -> "800 Pt".contentEquals(((TextView) detail.findViewById(R.id.plan_detail_text_info)).getText()));

        detail.findViewById(R.id.plan_detail_button_next).performClick();
        StubBackendRule.await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.closeIcon) != null);
        // Neither a started activity nor an active plan may follow, so the sheet is the only
        // outcome of the tap.
        assertTrue(shadowOf(detail).getNextStartedActivity() == null);
        assertNull(activePlan());
    }

    @Test
    public void yourPlanFromHomesPointsCardSwitchesPlansAndReturnsToHome() {
        login("+15550003");
        buy("pk2", "points_250", "setup-3");
        buy("pk1", "points_100", "setup-4");
        // Subscribing to p1 and then p2 leaves both bought and p2 active.
        post("v1/plan/subscribe/", "{\"id\":\"p1\"}");
        post("v1/plan/subscribe/", "{\"id\":\"p2\"}");
        // Called again after the purchases so the local record holds the current server state
        // before Main opens.
        keepUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController home = main.getPresenter().getHomeNavController();

        RecyclerView unlocked = openYourPlan(main);
        assertEquals(points("total") + " Pt", text(main.findViewById(R.id.fragment_your_plan_txt_your_balance)));
        assertEquals("Plus", text(unlocked.getChildAt(0).findViewById(R.id.title_text)));
        assertEquals("Starter", text(unlocked.getChildAt(1).findViewById(R.id.title_text)));
        // With two of the plans bought, the locked list shows the two that were not bought.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.fragment_your_plan_rcv_lock_plans)).getAdapter().getItemCount());

        // Each switch returns to Home, whose start is then the only screen on its stack.
        switchTo(unlocked, "Starter", "p1", home);
        // The first switch lands back on Home, so Your plan is reopened from the points card
        // before the second switch.
        switchTo(openYourPlan(main), "Plus", "p2", home);
    }

    @Test
    public void pointPackagesLoadPageByPage() {
        login("+15550004");
        MainActivity main = openShop();
        RecyclerView packages = main.findViewById(R.id.purchase_points_rcv);
        // The first page holds 10 packages; scrolling to the last of them loads the next page,
        // bringing the count to 12.
        StubBackendRule.await(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() == 10);
        assertEquals("100 Pt", text(packages.getChildAt(0).findViewById(R.id.counter)));

        packages.scrollToPosition(9);
        StubBackendRule.await(() -> packages.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aPurchaseTheStoreDeliversCreditsItsPointsOnce() {
        login("+15550005");
        MainActivity main = openShop();
        RecyclerView packages = main.findViewById(R.id.purchase_points_rcv);
        StubBackendRule.await(() -> packages.getAdapter() != null && packages.getChildCount() > 1);
        // Child 1 is the 250-point package, as the asserts below confirm through pack id pk2.
        packages.getChildAt(1).findViewById(R.id.students).performClick();

        String purchase = "{\"orderId\":\"GPA.1\",\"packageName\":\"com.quaribex.android.magister\",\"productId\":\"points_250\","
                + "\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"play-token-1\"}";
        // Response code 0 is OK in Play Billing, and the lists carry a single purchase JSON with
        // its signature.
        Intent update = storeUpdate(0).putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(purchase)))
                .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Collections.singletonList("signature")));
        main.sendBroadcast(update);
        // The same update is sent twice; the purchased total staying at 250 shows the purchase was
        // credited only once.
        main.sendBroadcast(update);
        StubBackendRule.await(() -> points("purchased") > 0);
        // Waits a little longer so a second crediting, if one were sent, would have time to arrive
        // before the assert.
        settle();

        assertEquals(250, points("purchased"));
        assertEquals("pk2", CredentialStore.INSTANCE.getLastPurchasePackId());
    }

    @Test
    public void aCancelledPurchaseCreditsNothing() {
        login("+15550007");
        MainActivity main = openShop();
        RecyclerView packages = main.findViewById(R.id.purchase_points_rcv);
        StubBackendRule.await(() -> packages.getAdapter() != null && packages.getChildCount() > 1);
        packages.getChildAt(1).findViewById(R.id.students).performClick();

        // Response code 1 is a user cancel in Play Billing, so no purchase data is attached.
        main.sendBroadcast(storeUpdate(1));
        settle();
        assertEquals(0, points("purchased"));
        // The stored last pack id is still the empty default, showing no pack was recorded.
        assertEquals("", CredentialStore.INSTANCE.getLastPurchasePackId());
    }

    @Test
    public void purchaseHistoryGroupsThePurchasesByDate() {
        login("+15550006");
        // Both purchases are made today, so they fall into a single "Today" group.
        buy("pk1", "points_100", "setup-5");
        buy("pk2", "points_250", "setup-6");

        MainActivity main = open(R.id.action_to_fragment_purchase_invoice);
        RecyclerView groups = main.findViewById(R.id.purchase_invoice_rcv_outer);
        StubBackendRule.await(() -> groups.getAdapter() != null && groups.getChildCount() == 1);
        assertEquals("Today", text(groups.getChildAt(0).findViewById(R.id.emptyText)));
        RecyclerView today = groups.getChildAt(0).findViewById(R.id.itemList);
        assertEquals(2, today.getAdapter().getItemCount());
        // Bought second, the 250-point package is listed first within the group.
        assertEquals("250 Point", text(today.getChildAt(0).findViewById(R.id.titleText)));
    }

    // ---- the app's main screen ----

    /** The main screen, moved on by one of its navigation actions. */
    private MainActivity open(int action) {
        // Idling after navigate lets the destination fragment attach before the caller looks up
        // its views.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getPresenter().getNavController().navigate(action);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Your plan's purchased plans, opened from Home's points card. */
    private static RecyclerView openYourPlan(MainActivity main) {
        // Waits until Home has drawn its points card, since Main builds its fragments
        // asynchronously.
        StubBackendRule.await(() -> main.findViewById(R.id.home_cl_available_point) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));               // Home takes one tap a second
        main.findViewById(R.id.home_cl_available_point).performClick();
        StubBackendRule.await(() -> main.findViewById(R.id.fragment_your_plan_rcv_unlock_plans) != null);
        RecyclerView unlocked = main.findViewById(R.id.fragment_your_plan_rcv_unlock_plans);
        // Both bought plans must be bound as children before callers read or click them by index.
        StubBackendRule.await(() -> unlocked.getAdapter() != null && unlocked.getChildCount() == 2);
        return unlocked;
    }

    /** Switches to the purchased plan with this title, which takes the app back to Home. */
    private void switchTo(RecyclerView unlocked, String title, String plan, NavController home) {
        // Clicks the content of each child whose title matches; the test data has only one match
        // per title.
        for (int i = 0; i < unlocked.getChildCount(); i++) {
            if (title.equals(text(unlocked.getChildAt(i).findViewById(R.id.title_text)))) {
                unlocked.getChildAt(i).findViewById(R.id.content_layout).performClick();
            }
        }
        // Waits until the server's active plan has changed and Home's controller is back on
        // home_tab.
        StubBackendRule.await(() -> plan.equals(activePlan()) && home.getCurrentDestination() != null
                && home.getCurrentDestination().getId() == R.id.home_tab);
        assertNull(home.getPreviousBackStackEntry());
    }

    /** The buy-points screen of an app that Google Play installed. */
    private MainActivity openShop() {
        // Records com.android.vending as both installer and initiator of this package, so the app
        // sees itself as installed by Google Play.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setInstallSourceInfo(
                RuntimeEnvironment.getApplication().getPackageName(), "com.android.vending", "com.android.vending");
        return open(R.id.action_to_fragment_purchase_points);
    }

    /** What Google Play broadcasts to the app when a purchase flow ends with this response code. */
    private static Intent storeUpdate(int responseCode) {
        // Broadcast through the activity to reach the receiver the shop screen registers; callers
        // add purchase lists only for code 0.
        return new Intent("com.android.vending.billing.PURCHASES_UPDATED").putExtra("RESPONSE_CODE", responseCode);
    }

    /** Lets the requests already sent come back. */
    private static void settle() {
        // Polls with await until 500 ms of wall time have passed, giving in-flight requests time
        // to return.
        long end = System.currentTimeMillis() + 500;
        StubBackendRule.await(() -> System.currentTimeMillis() > end);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    // ---- setup through the backend's own endpoints ----

    /** Signs a new user in as the app does, names them, and keeps them in the local database. */
    private void login(String phone) {
        // Every test calls this first, so the user is named "Ada", which the plan list shows as
        // its username.
        backend.login(phone);
        backend.call("PATCH", "v1/user/me/", "{\"first_name\":\"Ada\",\"last_name\":\"Lovelace\"}");
        keepUser();
    }

    /** The signed-in user as the server has them now, kept in the local database as the app keeps them. */
    private void keepUser() {
        // Copies the server's current user into Room on a thread that is joined, because Room
        // rejects the main thread; an interrupt fails the test.
        UserEntity user = new Gson().fromJson(get("v1/user/me/"), UserEntity.class);
        Thread save = new Thread(() -> new UserStore().saveUser(user));
        save.start();
        try {
            save.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A completed store purchase told to the backend, as the buy-points screen tells it. */
    private void buy(String packId, String productId, String token) {
        // Each call here uses a distinct token, which becomes both the purchase_token and the
        // order id "GPA." + token.
        post("v1/shop/google/point-package/" + packId + "/purchase/", "{\"product_id\":\"" + productId
                + "\",\"order_id\":\"GPA." + token + "\",\"purchase_token\":\"" + token
                + "\",\"purchase_state\":1,\"billing_response_code\":0}");
    }

    private int points(String kind) {
        // kind picks a field of the user's points object, such as "total" or "purchased".
        return get("v1/user/me/").getAsJsonObject("points").get(kind).getAsInt();
    }

    /** The id of the user's active plan, or null when there is none. */
    private String activePlan() {
        JsonElement active = get("v1/plan/").get("active");
        // A missing field and a JSON null both mean no active plan.
        return active == null || active.isJsonNull() ? null : active.getAsJsonObject().get("id").getAsString();
    }

    private JsonObject get(String path) {
        return backend.call("GET", path, null);
    }

    private JsonObject post(String path, String json) {
        return backend.call("POST", path, json);
    }
}
