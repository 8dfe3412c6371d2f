// Stand-in for the app's real backend, written for local runs and tests: study plans paid with
// points, point packages bought in the store, and the purchase history.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stubserver.StubServer.ApiError;
import static stubserver.StubServer.Call;
import static stubserver.StubServer.Reply;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;

final class Shop {
    /** The status the plan screens take for "too few points" (PlanDetailViewModel). */
    static final int TOO_FEW_POINTS = 464;

    private final Store store;

    Shop(Store store) {
        this.store = store;
    }

    // ---- plans ----

    /** plan/dto/PlanResponse. */
    private static JsonObject planJson(JsonObject plan) {
        int point = plan.get("point").getAsInt();
        return obj("id", plan.get("id"), "plan_number", plan.get("plan_number"), "title", plan.get("title"),
                "localized_point", point == 0 ? "Free" : point + " Pt", "point", point,
                "photo", plan.get("photo"), "section", plan.get("section"));
    }

    private JsonObject plan(String id) {
        for (JsonObject p : store.plans) if (p.get("id").getAsString().equals(id)) return p;
        throw new ApiError(404, "no plan " + id);
    }

    /** Spends the plan's points; 464 when the user has too few. */
    private void buy(Store.User u, JsonObject plan) {
        int price = plan.get("point").getAsInt();
        if (store.total(u) < price) {
            throw new ApiError(TOO_FEW_POINTS, "not enough points", "plan_point", price, "user_point", store.total(u));
        }
        u.spent += price;
        u.plans.add(plan.get("id").getAsString());
    }

    /** GET /v1/plan/lists/: every plan. */
    Reply planList(Call c) {
        JsonArray all = new JsonArray();
        for (JsonObject p : store.plans) all.add(planJson(p));
        return Reply.ok(all);
    }

    /** POST /v1/plan/detail/ {"id"}. */
    Reply planDetail(Call c) {
        return Reply.ok(planJson(plan(StubServer.need(c.json(), "id"))));
    }

    /** POST /v1/plan/subscribe/ {"id"}: buys the plan unless owned and makes it active (plan/dto/SubscribeResponse). */
    Reply subscribePlan(Call c) {
        Store.User u = c.user;
        JsonObject plan = plan(StubServer.need(c.json(), "id"));
        String id = plan.get("id").getAsString();
        String title = plan.get("title").getAsString();
        String message = "You already have the " + title + " plan.";
        if (!u.plans.contains(id)) {
            buy(u, plan);
            message = "You are subscribed to the " + title + " plan.";
        }
        u.activePlan = id;
        return Reply.ok(obj("message", message, "plan_point", plan.get("point"), "user_point", store.total(u), "url", ""));
    }

    /** POST /v1/plan/switch/ {"id"}: makes a plan active, buying it first if needed (plan/dto/SwitchResponse). */
    Reply switchPlan(Call c) {
        Store.User u = c.user;
        JsonObject plan = plan(StubServer.need(c.json(), "id"));
        if (!u.plans.contains(plan.get("id").getAsString())) buy(u, plan);
        u.activePlan = plan.get("id").getAsString();
        return Reply.ok(obj("message", "Your active plan is now " + plan.get("title").getAsString() + ".", "url", ""));
    }

    /**
     * GET /v1/plan/: the active plan, every owned plan (the active one among them: the app lists it
     * first from there) and the plans not owned (core/source/api/model/yourplan/YourPlanResponse).
     */
    Reply myPlans(Call c) {
        Store.User u = c.user;
        JsonElement active = null;
        JsonArray purchased = new JsonArray();
        JsonArray other = new JsonArray();
        for (JsonObject p : store.plans) {
            String id = p.get("id").getAsString();
            if (id.equals(u.activePlan)) active = planJson(p);
            if (u.plans.contains(id)) purchased.add(planJson(p));
            else other.add(planJson(p));
        }
        return Reply.ok(obj("active", active, "purchased", purchased, "other", other));
    }

    // ---- point packages ----

    private JsonObject pack(String id) {
        for (JsonObject p : store.packages) if (p.get("id").getAsString().equals(id)) return p;
        throw new ApiError(404, "no point package " + id);
    }

    /** GET /v1/shop/GOOGLE/point-package?page&size (purchase/dto/PurchaseResponse). */
    Reply packages(Call c) {
        JsonObject reply = page(c, store.packages);
        reply.add("tag_styles", store.tagStyles);
        return Reply.ok(reply);
    }

    /**
     * POST /v1/shop/google/point-package/{id}/purchase/ with PurchasePackResponse. A completed
     * purchase (billing_response_code 0, purchase_state 1) credits the package's points once per
     * purchase token: 201; the same token again: 409; a cancelled or pending one credits nothing: 200.
     */
    Reply purchase(Call c) {
        Store.User u = c.user;
        JsonObject pack = pack(c.arg(0));
        JsonObject body = c.json();
        String product = StubServer.str(body, "product_id");
        if (!product.isEmpty() && !product.equals(pack.get("product_id").getAsString())) {
            throw new ApiError(400, "product_id " + product + " is not the product of package " + c.arg(0));
        }
        if (intOr(body, "billing_response_code", -1) != 0 || intOr(body, "purchase_state", -1) != 1) {
            return Reply.ok(obj("message", "The purchase is not completed; nothing was credited.",
                    "credited", 0, "user_point", store.total(u)));
        }
        String token = StubServer.need(body, "purchase_token");
        if (!store.purchaseTokens.add(token)) throw new ApiError(409, "this purchase token was used already");
        int amount = pack.get("amount").getAsInt();
        u.purchased += amount;
        u.purchases.add(obj("icon", pack.getAsJsonObject("styles").getAsJsonObject("light").get("icon"),
                "amount", amount, "price", pack.get("price"), "currency", pack.get("currency"),
                "discount", pack.get("discount"), "purchased_at", StubServer.time(Instant.now())));
        store.award(u);
        return Reply.json(201, obj("message", amount + " points were added.", "credited", amount,
                "user_point", store.total(u)));
    }

    private static int intOr(JsonObject o, String key, int fallback) {
        JsonElement v = o.get(key);
        return v != null && v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() ? v.getAsInt() : fallback;
    }

    /** GET /v1/shop/point-package/history/?page&size, newest first (purchase/dto/PurchaseHistoryResponse). */
    Reply purchaseHistory(Call c) {
        List<JsonObject> newestFirst = new ArrayList<>(c.user.purchases);
        Collections.reverse(newestFirst);
        return Reply.ok(page(c, newestFirst));
    }
}
