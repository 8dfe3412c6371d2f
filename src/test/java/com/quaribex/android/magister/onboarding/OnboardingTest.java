/*
 * Walks a user through phone entry, code verification, registration and plan choice by building
 * each activity with Robolectric, acting on its views, and handing the Intent it starts to the
 * next build through next(). The stub backend supplies the verification codes through
 * server().lastCode and is read back through me() and call() to check what the screens sent.
 * CredentialStore.INSTANCE is a singleton that the tests both set and assert on. Room access runs
 * on a joined worker thread, because Room rejects the main thread.
 */
package com.quaribex.android.magister.onboarding;

import static com.quaribex.android.magister.StubBackendRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quaribex.android.magister.R;
import com.quaribex.android.magister.StubBackendRule;
import com.quaribex.android.magister.data.api.room.AppDatabase;
import com.quaribex.android.magister.data.api.room.user.UserEntity;
import com.quaribex.android.magister.repository.UserStore;
import com.quaribex.android.magister.ui.main.view.MainActivity;
import com.quaribex.android.magister.ui.phoneNumber.view.PhoneNumberActivity;
import com.quaribex.android.magister.ui.plan.view.PlanActivity;
import com.quaribex.android.magister.ui.planDetails.view.PlanDetailsActivity;
import com.quaribex.android.magister.ui.register.view.RegisterActivity;
import com.quaribex.android.magister.ui.verification.view.VerificationActivity;
import com.quaribex.android.magister.utils.CredentialStore;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;


/** Sign-in and registration, through the screens as the app joins them, against the stub backend. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * JUnit wraps every test in this rule, so each test starts against its own stub backend.
     */
    @Rule
    public final StubBackendRule backend = new StubBackendRule();

    /**
     * The "+1" prefix is stripped by codeScreenFor, leaving the national number 2015550123 that
     * the first test expects in NATIONAL_NUM.
     */
    private static final String PHONE = "+12015550123";

    /**
     * Runs after every test and clears the instance held by AppDatabase's companion, so a test
     * does not carry over the previous test's database.
     */
    @After
    public void forgetDatabase() {
        AppDatabase.Companion.clearInstance();
    }

    @Test
    public void newUserGoesFromPhoneNumberThroughRegistrationToMain() {
        PhoneNumberActivity phone = Robolectric.buildActivity(PhoneNumberActivity.class).setup().get();
        // Only the national digits are typed, yet the asserts below expect country code "1" to be
        // filled in by the screen itself.
        phone.getBinding().searchInput.setText("2015550123");
        phone.getBinding().actionButton.performClick();
        Intent toCode = next(phone);
        assertEquals(VerificationActivity.class.getName(), toCode.getComponent().getClassName());
        assertEquals("1", toCode.getStringExtra("COUNTRY_CODE"));
        assertEquals(2015550123L, toCode.getLongExtra("NATIONAL_NUM", 0));

        VerificationActivity code = Robolectric.buildActivity(VerificationActivity.class, toCode).setup().get();
        // Reads the code that the stub server issued for PHONE, so the test never needs to know
        // how codes are generated.
        type(code, backend.server().lastCode(PHONE));
        assertEquals(RegisterActivity.class.getName(), next(code).getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View female = register.findViewById(R.id.fragment_gender_cl_female);
        // A raw down/up pair at (10,10) in the view's coordinates, rather than performClick,
        // drives the gender card through its touch handling.
        female.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        female.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        register.findViewById(R.id.fragment_gender_btn_change).performClick();
        // The date step is added by navigation only after the button click, so the test polls
        // until its picker appears.
        await(() -> register.findViewById(R.id.datePicker) != null);

        ((DatePicker) register.findViewById(R.id.datePicker)).updateDate(1990, 4, 17);
        register.findViewById(R.id.confirmButton).performClick();
        await(() -> register.findViewById(R.id.primactionBtn) != null);

        ((TextView) register.findViewById(R.id.emailAddressInput)).setText("Ada");
        assertFalse("an empty last name is refused", register.findViewById(R.id.primactionBtn).isEnabled());
        ((TextView) register.findViewById(R.id.passwordInput)).setText("Lovelace");
        register.findViewById(R.id.primactionBtn).performClick();
        assertEquals(MainActivity.class.getName(), next(register).getComponent().getClassName());

        JsonObject me = me();
        assertEquals("Ada", me.get("first_name").getAsString());
        assertEquals("Lovelace", me.get("last_name").getAsString());
        assertEquals("FEMALE", me.get("gender").getAsString());
        assertEquals("1990-05-17", me.get("birthday").getAsString());
    }

    @Test
    public void knownUserSignsInStraightToMain() {
        // Sets up a named user who already has plan p1, then drops the stored access token so that
        // the code screen has to sign in again.
        backend.login(PHONE);
        backend.call("PATCH", "v1/user/me/", "{\"first_name\":\"Ada\",\"last_name\":\"Lovelace\"}");
        backend.call("POST", "v1/plan/subscribe/", "{\"id\":\"p1\"}");
        CredentialStore.INSTANCE.setAccessToken(null);

        // Opens the code screen directly, without the phone screen, using the extras that
        // codeScreenFor copies from it.
        VerificationActivity code = Robolectric.buildActivity(VerificationActivity.class, codeScreenFor(PHONE)).setup().get();
        type(code, backend.server().lastCode(PHONE));
        assertEquals(MainActivity.class.getName(), next(code).getComponent().getClassName());
        assertEquals(PHONE, CredentialStore.INSTANCE.getPhone());
    }

    @Test
    public void knownUserWithoutAPlanChoosesOneBeforeMain() {
        // Same as the previous setup, but without subscribing, so signing in routes to the plan
        // list rather than to Main.
        backend.login(PHONE);
        backend.call("PATCH", "v1/user/me/", "{\"first_name\":\"Ada\",\"last_name\":\"Lovelace\"}");
        CredentialStore.INSTANCE.setAccessToken(null);

        VerificationActivity code = Robolectric.buildActivity(VerificationActivity.class, codeScreenFor(PHONE)).setup().get();
        type(code, backend.server().lastCode(PHONE));
        Intent toPlans = next(code);
        assertEquals(PlanActivity.class.getName(), toPlans.getComponent().getClassName());

        PlanActivity list = Robolectric.buildActivity(PlanActivity.class, toPlans).setup().get();
        RecyclerView plans = list.findViewById(R.id.plan_rcv_plans);
        await(() -> plans.getAdapter() != null && plans.getChildCount() > 0);
        plans.getChildAt(0).performClick();                                  // the free plan
        PlanDetailsActivity detail = Robolectric.buildActivity(PlanDetailsActivity.class, next(list)).setup().get();
        // The detail screen loads asynchronously, and "Free" in the info text shows the first list
        // item is the free plan p1 checked at the end.
        await(() -> "Free".contentEquals(((TextView) detail.findViewById(R.id.plan_detail_text_info)).getText()));
        detail.findViewById(R.id.plan_detail_button_next).performClick();
        assertEquals(MainActivity.class.getName(), next(detail).getComponent().getClassName());
        assertEquals("p1", backend.call("GET", "v1/plan/", null).getAsJsonObject("active").get("id").getAsString());
    }

    @Test
    public void aCodeResentForANewNumberLeadsOnToRegistration() {
        VerificationActivity code = Robolectric.buildActivity(VerificationActivity.class, codeScreenFor(PHONE)).setup().get();
        View resend = code.findViewById(R.id.editCode_HintText);
        // Advances the looper past the 60-second COUNT_DOWN_TIMER passed in by codeScreenFor,
        // which brings up the resend hint.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, resend.getVisibility());

        resend.performClick();
        await(() -> resend.getVisibility() != View.VISIBLE);                  // the countdown runs again
        // Drains what the resend posted to the main looper before the counter and the dialog are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, code.findViewById(R.id.editCode_CounterText).getVisibility());
        assertFalse("no error dialog", ShadowDialog.getLatestDialog().isShowing());  // the loading one, closed
        type(code, backend.server().lastCode(PHONE));
        assertEquals(RegisterActivity.class.getName(), next(code).getComponent().getClassName());
    }

    @Test
    public void wrongCodeShowsTheWrongCodeState() {
        VerificationActivity code = Robolectric.buildActivity(VerificationActivity.class, codeScreenFor(PHONE)).setup().get();
        String right = backend.server().lastCode(PHONE);
        // Picks "11111" unless that happens to be the real code, so the typed code is always
        // wrong.
        type(code, right.equals("11111") ? "22222" : "11111");

        TextView error = code.findViewById(R.id.editCode_TitleText);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(code.getString(R.string.text_wrong_code), error.getText().toString());
        assertNull(shadowOf(code).getNextStartedActivity());
        // The access token is read back as empty, which shows a failed verification stores no
        // credentials.
        assertTrue(CredentialStore.INSTANCE.getAccessToken().isEmpty());
    }

    @Test
    public void invalidNumberShowsItsMessageAndSendsNothing() {
        PhoneNumberActivity phone = Robolectric.buildActivity(PhoneNumberActivity.class).setup().get();
        // Five digits are too few for a national number, so the screen must reject the input
        // before any request is sent.
        phone.getBinding().searchInput.setText("20155");
        phone.getBinding().actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, phone.getBinding().labelTwo.getVisibility());
        assertNull(shadowOf(phone).getNextStartedActivity());
        // No code was issued for the truncated number, which confirms that no verify request
        // reached the backend.
        assertNull(backend.server().lastCode("+120155"));
    }

    @Test
    public void countrySheetFiltersByNameAndPicksTheDiallingCode() {
        PhoneNumberActivity phone = Robolectric.buildActivity(PhoneNumberActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = phone.getBinding().toolbarInclude.recyclerView;

        // "zzz" matches no country, so the list must go empty and the empty text must show; "germ"
        // then narrows it to one entry, whose tap sets "+49".
        phone.getBinding().toolbarInclude.searchView.setQuery("zzz", false);
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, phone.getBinding().toolbarInclude.emptyText.getVisibility());

        phone.getBinding().toolbarInclude.searchView.setQuery("germ", false);
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals(View.INVISIBLE, phone.getBinding().toolbarInclude.emptyText.getVisibility());
        list.getChildAt(0).performClick();
        assertEquals("+49", phone.getBinding().labelOne.getText().toString());
    }

    @Test
    public void avatarFromTheGalleryIsCroppedCompressedAndUploaded() throws IOException {
        RegisterActivity register = registrationAtNames();
        // Granting read access up front keeps the gallery pick from stopping at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        register.findViewById(R.id.secondactionBtn).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // Advances the main looper a second before the gallery option is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sheet.findViewById(R.id.fragment_info_cl_gallery_bottom_sheet).performClick();
        await(() -> shadowOf(register).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult pick = shadowOf(register).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Returns a 1200x800 image as the gallery's answer, which the screen then sends on to the
        // cropper.
        shadowOf(register).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo(1200, 800)));

        Intent crop = shadowOf(register).getNextStartedActivityForResult().intent;
        // Only create() is run on the cropper, and its result code and Intent are passed back to
        // the register screen as if the crop had finished.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).create().get();
        shadowOf(register).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        // Finishes once the local user's avatar holds a server upload path, which shows the
        // cropped image was uploaded and saved.
        await(() -> localUser().getAvatar() != null && localUser().getAvatar().contains("/media/upload/"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clears the queue of started activities so that next() below sees only the start of
        // MainActivity.
        shadowOf(register).clearNextStartedActivities();
        ((TextView) register.findViewById(R.id.emailAddressInput)).setText("Ada");
        ((TextView) register.findViewById(R.id.passwordInput)).setText("Lovelace");
        register.findViewById(R.id.primactionBtn).performClick();
        assertEquals(MainActivity.class.getName(), next(register).getComponent().getClassName());
        // The avatar the server stores must match the one the app saved locally.
        assertEquals(localUser().getAvatar(), me().get("avatar").getAsString());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheSignUpRetried() {
        RegisterActivity register = registrationAtNames();
        String expired = CredentialStore.INSTANCE.getAccessToken();
        // Done after registrationAtNames has signed in, so the token the app holds is stale when
        // it submits the names.
        backend.server().expireAccessTokens();

        ((TextView) register.findViewById(R.id.emailAddressInput)).setText("Ada");
        ((TextView) register.findViewById(R.id.passwordInput)).setText("Lovelace");
        register.findViewById(R.id.primactionBtn).performClick();
        assertEquals(MainActivity.class.getName(), next(register).getComponent().getClassName());
        // A different token after success shows the app refreshed it and retried, rather than
        // failing on the stale one.
        assertFalse(expired.equals(CredentialStore.INSTANCE.getAccessToken()));
        assertEquals("Lovelace", me().get("last_name").getAsString());
    }

    // ---- steps ----

    /** A signed-in new user, kept locally as the code screen keeps it, on the registration's names step. */
    private RegisterActivity registrationAtNames() {
        // Signs in through the backend and copies the server's user record into Room, mirroring
        // what the code screen saves.
        backend.login(PHONE);
        UserEntity user = new Gson().fromJson(me(), UserEntity.class);
        onWorker(() -> new UserStore().saveUser(user));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Jumps the registration graph straight to the names step, skipping gender and birthday.
        Navigation.findNavController(register, R.id.nav_host_fragment).navigate(R.id.fragment_info);
        await(() -> register.findViewById(R.id.primactionBtn) != null);
        return register;
    }

    /** The verification screen as the phone-number screen opens it, after a code was sent to phone. */
    private Intent codeScreenFor(String phone) {
        // Has the backend issue a code for phone; callers then read it back through lastCode.
        post("v1/auth/verify-mobile/", "{\"phone\":\"" + phone + "\"}");
        // substring(2) drops a two-character prefix, so phone must begin with "+1" for the
        // national number and country code "1" to agree.
        return new Intent(RuntimeEnvironment.getApplication(), VerificationActivity.class)
                .putExtra("PHONE_NUM", phone.substring(2)).putExtra("COUNTRY_CODE", "1")
                .putExtra("NATIONAL_NUM", Long.parseLong(phone.substring(2))).putExtra("COUNT_DOWN_TIMER", 60);
    }

    /**
     * Feeds each character as a key-down on the code view, one key per digit.
     */
    private static void type(VerificationActivity activity, String code) {
        View codeView = activity.findViewById(R.id.editCode_CodeView);
        for (char digit : code.toCharArray()) {
            // Key codes for 0 through 9 are consecutive, so '7' maps to KEYCODE_0 + 7, which is
            // KEYCODE_7; non-digit characters would map outside that range.
            codeView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + digit - '0'));
        }
    }

    private static MotionEvent touch(int action) {
        // Both event times are now, and (10,10) lies inside the tapped view; the event is built
        // with no meta state.
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0);
    }

    /**
     * Polls until the activity has started something, then takes that Intent off the queue so the
     * next call sees only a later start.
     */
    private static Intent next(Activity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Writes a width-by-height single-colour PNG to the app's cache directory and returns its file
     * Uri; PNG is lossless, so the quality value of 100 has no effect.
     */
    private static Uri photo(int width, int height) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3F51B5);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    // ---- the backend, called as the app calls it ----

    /** The local user record, read off the main thread as Room requires. */
    private static UserEntity localUser() {
        // A one-slot array carries the result out of the lambda, because the lambda can only
        // capture effectively final variables.
        UserEntity[] user = new UserEntity[1];
        // Reads the record with id 1, which is where the local user is expected to be stored.
        onWorker(() -> user[0] = new UserStore().getUserById(1));
        return user[0];
    }

    /**
     * Runs work on a new thread and blocks until it ends; an interrupt while waiting is raised as
     * an AssertionError so the test fails.
     */
    private static void onWorker(Runnable work) {
        Thread thread = new Thread(work);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The signed-in user as the server holds them, used to check what the screens saved.
     */
    private JsonObject me() {
        return backend.call("GET", "v1/user/me/", null);
    }

    private JsonObject post(String path, String json) {
        return backend.call("POST", path, json);
    }
}
