package com.landalix.saas.nuli;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Addon;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.AddonType;
import com.landalix.saas.nuli.models.restaurant.menulist.menuListRes.Product;
import com.landalix.saas.nuli.realm_database.RealmController;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * A cart as the menu screens fill it: a seed shop's product (as menuList serves it) with its chosen
 * add-ons, stored through the app's RealmController; and the shop prefs the restaurant list stores
 * when a shop is opened.
 */
public final class TestCart {

    private TestCart() {
    }

    /** Opens the shop as the restaurant list does (prefs shop_name, shop_location, shop_lat, shop_lon). */
    public static void openShop(String shopId) {
        JsonObject shop = shop(shopId);
        TestBackend.prefs().putString("shop_location", shop.get("shop_location").getAsString());
        TestBackend.prefs().putString("shop_name", shop.get("shop_name").getAsString());
        TestBackend.prefs().putString("shop_lat", shop.get("shop_lat").getAsString());
        TestBackend.prefs().putString("shop_lon", shop.get("shop_long").getAsString());
    }

    /** Adds a line: quantity of the shop's product with the add-ons of these names chosen. */
    public static Product add(String shopId, String productId, int quantity, String... addonNames) {
        JsonObject shop = shop(shopId);
        Product product = null;
        for (JsonElement m : shop.getAsJsonArray("menus")) {
            JsonObject menu = m.getAsJsonObject();
            for (JsonElement p : menu.has("products") ? menu.getAsJsonArray("products") : new com.google.gson.JsonArray()) {
                if (p.getAsJsonObject().get("product_id").getAsString().equals(productId)) {
                    product = new Gson().fromJson(p, Product.class);
                }
            }
        }
        if (product == null) {
            throw new IllegalArgumentException("no product " + productId + " in shop " + shopId);
        }
        for (AddonType type : product.getAddonTypes()) {
            for (Addon addon : type.getAddons()) {
                addon.setSelected(List.of(addonNames).contains(addon.getAddonName()));
            }
        }
        product.setRestaurantId(shopId);
        product.setRestaurantName(shop.get("shop_name").getAsString());
        product.setIsDeliveryAvailable(shop.get("isDeliveryAvailable").getAsString());
        product.setIsPickupAvailable(shop.get("isPickupAvailable").getAsString());
        product.setOrderQuantity(quantity);
        RealmController.getInstance().addProduct(product);
        return product;
    }

    /** The cart total as the cart screen passes it to checkout ("order_total_price"). */
    public static String total() {
        int sum = 0;
        for (Product p : RealmController.getInstance().getOrderListFromRealm()) {
            sum += p.getTotalPriceWithAddons();
        }
        return String.valueOf(sum);
    }

    public static int lines() {
        return RealmController.getInstance().getOrderListFromRealm().size();
    }

    private static JsonObject shop(String shopId) {
        try (InputStreamReader in = new InputStreamReader(
                TestCart.class.getResourceAsStream("/backend/shops.json"), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("shops")) {
                if (e.getAsJsonObject().get("shop_id").getAsString().equals(shopId)) {
                    return e.getAsJsonObject();
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        throw new IllegalArgumentException("no shop " + shopId);
    }
}
