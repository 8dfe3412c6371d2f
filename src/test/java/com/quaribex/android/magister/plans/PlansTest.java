package com.quaribex.android.magister.plans;

import static com.quaribex.android.magister.start.LauncherTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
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

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The plan and point jobs, each from its screen's entry, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {
    @Rule
    public final StubBackendRule backend = new StubBackendRule();

    private final OkHttpClient http = new OkHttpClient();

    // ---- the jobs ----

    @Test
    public void planListOpensADetailThatSubscribesWithEnoughPoints() {
        login("+15550001");
        buy("pk2", "points_250", "setup-1");
        buy("pk1", "points_100", "setup-2");

        PlanActivity list = Robolectric.buildActivity(PlanActivity.class).setup().get();
        RecyclerView plans = list.findViewById(R.id.plan_rcv_plans);
        await(() -> plans.getAdapter().getItemCount() == 4 && plans.getChildCount() == 4);
        await(() -> "Ada".contentEquals(((TextView) list.findViewById(R.id.plan_txt_username)).getText()));
        plans.getChildAt(1).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("p2", open.getStringExtra("id"));

        PlanDetailsActivity detail = Robolectric.buildActivity(PlanDetailsActivity.class, open).setup().get();
        TextView price = detail.findViewById(R.id.plan_detail_text_info);
        await(() -> "300 Pt".contentEquals(price.getText()));
        detail.findViewById(R.id.plan_detail_button_next).performClick();
        await(() -> shadowOf(detail).getNextStartedActivity() != null);

        JsonObject mine = get("v1/plan/");
        assertEquals("p2", mine.getAsJsonObject("active").get("id").getAsString());
        assertEquals(50, me().getAsJsonObject("points").get("total").getAsInt());
    }

    @Test
    public void subscribingWithTooFewPointsShowsTheShopSheet() {
        login("+15550002");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlanDetailsActivity.class).putExtra("id", "p3");
        PlanDetailsActivity detail = Robolectric.buildActivity(PlanDetailsActivity.class, open).setup().get();
        await(() -> "800 Pt".contentEquals(((TextView) detail.findViewById(R.id.plan_detail_text_info)).getText()));

        detail.findViewById(R.id.plan_detail_button_next).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.closeIcon) != null);
        assertTrue(shadowOf(detail).getNextStartedActivity() == null);
        assertEquals("p1", get("v1/plan/").getAsJsonObject("active").get("id").getAsString());
    }

    // ---- setup through the backend's own endpoints ----

    /** Signs a new user in as the app does, names them, and keeps them in the local database. */
    private void login(String phone) {
        post("v1/auth/verify-mobile/", "{\"phone\":\"" + phone + "\"}");
        JsonObject tokens = post("v1/auth/verify-code/",
                "{\"phone\":\"" + phone + "\",\"code\":\"" + backend.server().lastCode(phone) + "\"}");
        CredentialStore.INSTANCE.setAccessToken(tokens.get("access_token").getAsString());
        CredentialStore.INSTANCE.setRefreshToken(tokens.get("refresh_token").getAsString());
        call("PATCH", "v1/user/me/", "{\"first_name\":\"Ada\",\"last_name\":\"Lovelace\"}");
        UserEntity user = new Gson().fromJson(me(), UserEntity.class);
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
        post("v1/shop/google/point-package/" + packId + "/purchase/", "{\"product_id\":\"" + productId
                + "\",\"order_id\":\"GPA." + token + "\",\"purchase_token\":\"" + token
                + "\",\"purchase_state\":1,\"billing_response_code\":0}");
    }

    private JsonObject me() {
        return get("v1/user/me/");
    }

    private JsonObject get(String path) {
        return call("GET", path, null);
    }

    private JsonObject post(String path, String json) {
        return call("POST", path, json);
    }

    private JsonObject call(String method, String path, String json) {
        Request.Builder request = new Request.Builder().url(backend.server().baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        String token = CredentialStore.INSTANCE.getAccessToken();
        if (token != null && !token.isEmpty()) request.header("Authorization", "Bearer " + token);
        try (Response response = http.newCall(request.build()).execute()) {
            assertTrue(method + " " + path + " " + response.code(), response.code() < 300);
            String body = response.body().string();
            return body.isEmpty() ? new JsonObject() : new Gson().fromJson(body, JsonObject.class);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
