/*
 * Every request goes through handle, which reads the body as JSON (null when it is empty) and
 * decodes the query into a map. It then tries the routes in the order the instance initializer
 * registers them and runs the first one whose method and whole path match. That handler runs under
 * the same lock as the setup methods. No match answers 404 with an empty body, and a runtime
 * exception while parsing or in a handler answers 400 with an error object. Most order routes find
 * their order through order(), which needs both the order number in the path and a matching
 * order_token query value. totals recomputes each order's amounts after every change, and the
 * order's state moves from cart through address, delivery and payment to confirm, or to a
 * countdown of reads kept in complete_on_read, and then to complete. Login hands out refresh
 * tokens. The spaces, order history, questionnaire, profile update and order attachment routes
 * look these tokens up to find the user.
 */
package com.norsazo.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement of the app's servers, for tests and the program's start on this machine: one HTTP
 * server on 127.0.0.1 that does the work of the shop (orders, line items, totals, coupons, the
 * checkout steps, payment methods and payments), the cloud ideas service (spaces and their
 * assets), the market data server (files changed since a timestamp, each file's content), the
 * newsletter, the questionnaire, the retailer lookup, the consent data (banner and preference
 * centre) and the feedback form service (campaigns and forms). The account service (sign-in,
 * registration, password reset, profile, session) is a plain in-memory stand-in.
 * start() runs it and sets the setting "norsazo.server" so the app's clients talk to it. It serves
 * from the start the consent data and the passive feedback forms of its data files
 * (consent-data.json, feedback-forms.json beside it). What it sells, the coupons, the retailers,
 * the campaigns and the market data folder are given to it; a payment is refused unless
 * setPaymentResult says otherwise.
 */
public class ReplacementServer {

    private static ReplacementServer running;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, JsonObject> articles = new HashMap<>();
    private final Map<String, JsonObject> colours = new HashMap<>();
    private final Map<String, Integer> coupons = new HashMap<>();
    private final Map<String, JsonArray> retailers = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> spaces = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, JsonObject> consentData = new HashMap<>();
    private final JsonArray campaigns = new JsonArray();
    private final Map<String, JsonObject> forms = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    public final List<JsonObject> subscriptions = new ArrayList<>();
    public final List<JsonObject> questionnaires = new ArrayList<>();
    private File marketDataDir;
    private String paymentResult = "Refused";
    private int busyReadsAfterPayment;
    private int completedByServerOnRead;
    private int nextId = 1;

    private ReplacementServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        serveDefaults();
    }

    /**
     * What a plain start needs, from the data files beside this class: the consent data of the app
     * id that the splash asks for, and the passive feedback forms that the bundled feedback data
     * names for its screens.
     */
    public synchronized void serveDefaults() throws IOException {
        serveConsent("YOUR_ONETRUST_APP_ID", resource("consent-data.json"));
        for (JsonElement form : JsonParser.parseString(resource("feedback-forms.json")).getAsJsonArray()) {
            addForm(str(form.getAsJsonObject(), "formId"), form.toString());
        }
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = ReplacementServer.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Starts the server once per process and points the app's clients at it. */
    public static synchronized ReplacementServer start() throws IOException {
        if (running == null) {
            running = new ReplacementServer();
            System.setProperty("norsazo.server", "http://127.0.0.1:" + running.server.getAddress().getPort());
        }
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // ---- what the server is given

    public synchronized void addArticle(String sku, String productId, String name, String size, double price) {
        JsonObject article = new JsonObject();
        article.addProperty("sku", sku);
        article.addProperty("santa_maria_product_id", productId);
        article.addProperty("product_id", productId);
        article.addProperty("name", name);
        article.addProperty("size", size);
        article.addProperty("price", price);
        articles.put(sku, article);
    }

    public synchronized void addColour(String uid, String name, String hex) {
        JsonObject colour = new JsonObject();
        colour.addProperty("name", name);
        colour.addProperty("hex", hex);
        colours.put(uid, colour);
    }

    public synchronized void addCoupon(String code, int percentOff) {
        coupons.put(code, percentOff);
    }

    public synchronized void addRetailer(String ean, String name, String logo, String link, int stock) {
        JsonObject retailer = new JsonObject();
        retailer.addProperty("name", name);
        retailer.addProperty("logo", logo);
        retailer.addProperty("purchaseLink", link);
        retailer.addProperty("stockQty", stock);
        retailers.computeIfAbsent(ean, e -> new JsonArray()).add(retailer);
    }

    /**
     * Serves the files of the folder as market data; the articles, product names and colours in
     * its sku, brands and allColours files become what the shop sells.
     */
    public synchronized void serveMarketData(File dir) throws IOException {
        marketDataDir = dir;
        Map<String, String> names = new HashMap<>();
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.getName().startsWith("brands.")) {
                for (JsonElement brand : read(file).getAsJsonArray("brands")) {
                    for (JsonElement category : brand.getAsJsonObject().getAsJsonArray("categories")) {
                        for (JsonElement product : category.getAsJsonObject().getAsJsonArray("products")) {
                            names.put(str(product.getAsJsonObject(), "product_id"), str(product.getAsJsonObject(), "name"));
                        }
                    }
                }
            } else if (file.getName().startsWith("allColours")) {
                for (JsonElement c : read(file).getAsJsonArray("colours")) {
                    addColour(str(c.getAsJsonObject(), "uid"), str(c.getAsJsonObject(), "primaryLabel"), "#" + str(c.getAsJsonObject(), "rgb"));
                }
            }
        }
        for (File file : files == null ? new File[0] : files) {
            if (file.getName().startsWith("sku.")) {
                for (JsonElement a : read(file).getAsJsonArray("articles")) {
                    JsonObject article = a.getAsJsonObject();
                    String productId = str(article, "product_id");
                    addArticle(str(article, "article_number"), productId, names.getOrDefault(productId, productId),
                            str(article, "friendly_pack_size"), Double.parseDouble(str(article, "price")));
                }
            }
        }
    }

    private static JsonObject read(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The consent data (commonData, domainGroupData, preferenceCenterData) of a consent app id; null: none. */
    public synchronized void serveConsent(String appId, String json) {
        if (json == null) consentData.remove(appId);
        else consentData.put(appId, JsonParser.parseString(json).getAsJsonObject());
    }

    /** A feedback campaign ({"id", "eventName", "targetingOptions"}) and the form that it shows. */
    public synchronized void addCampaign(String json, String form) {
        JsonObject campaign = JsonParser.parseString(json).getAsJsonObject();
        campaigns.add(campaign);
        addForm(str(campaign, "id"), form);
    }

    /** A feedback form under its id. */
    public synchronized void addForm(String formId, String json) {
        forms.put(formId, JsonParser.parseString(json).getAsJsonObject());
    }

    /** The result code of the next payments: "Refused" unless set, for example to "Authorised". */
    public synchronized void setPaymentResult(String resultCode) {
        paymentResult = resultCode;
    }

    /** How many reads of an order answer 409 (still busy) after its payment is accepted. */
    public synchronized void setBusyReadsAfterPayment(int reads) {
        busyReadsAfterPayment = reads;
    }

    /**
     * With a count above 0 an accepted payment leaves the order waiting, and the server completes
     * it itself (as a payment notification would) on that many-th read; 0: the app completes it.
     */
    public synchronized void setCompletedByServerOnRead(int read) {
        completedByServerOnRead = read;
    }

    // ---- dispatch

    private interface Route {
        Reply run(Matcher path, Map<String, String> query, JsonElement body, HttpExchange exchange) throws IOException;
    }

    private static final class Reply {
        final int status;
        final byte[] body;

        Reply(int status, byte[] body) {
            this.status = status;
            this.body = body;
        }
    }

    private final List<Object[]> routes = new ArrayList<>();

    {
        route("GET", ".*/users/santa_maria_user/order_history", this::orderHistory);
        route("POST", ".*/orders", this::createOrder);
        route("GET", ".*/orders/([^/]+)", this::getOrder);
        route("PUT", ".*/orders/([^/]+)", this::changeLineItems);
        route("POST", ".*/orders/([^/]+)/line_items/krypton", this::addLineItem);
        route("PUT", ".*/orders/([^/]+)/apply_coupon_code", this::applyCoupon);
        route("DELETE", ".*/orders/([^/]+)/remove_coupon_code", this::removeCoupon);
        route("PUT", ".*/orders/([^/]+)/santa_maria_user", this::attachUser);
        route("GET", ".*/orders/([^/]+)/checkout/[^/]+/payment_methods", this::paymentMethods);
        route("POST", ".*/orders/([^/]+)/checkout/[^/]+/payment(?:_details)?", this::payment);
        route("PUT", ".*/checkouts/([^/]+)/next", this::next);
        route("PUT", ".*/checkouts/([^/]+)/complete", this::complete);
        route("PUT", ".*/checkouts/([^/]+)", this::checkoutStep);
        route("GET", ".*/spaces", this::listSpaces);
        route("POST", ".*/spaces", this::createSpaces);
        route("PUT", ".*/spaces/([^/]+)", this::updateSpace);
        route("DELETE", ".*/spaces/([^/]+)", this::deleteSpace);
        route("POST", ".*/spaces/([^/]+)/assets", this::addAssets);
        route("DELETE", ".*/spaces/([^/]+)/assets/([^/]+)", this::deleteAsset);
        route("GET", ".*/marketdata/[^/]+/[^/]+/[^/]+/updates", this::changedFiles);
        route("GET", ".*/marketdata/[^/]+/[^/]+/[^/]+/files/([^/]+)", this::marketFile);
        route("POST", ".*/newsletter/subscriptions", this::subscribe);
        route("POST", ".*/questionnaires(/guest)?", this::questionnaire);
        route("GET", ".*/retailers", this::retailers);
        route("GET", ".*/consent/([^/]+)/[^/]+\\.json", this::consent);
        route("GET", ".*/apps/[^/]+/campaigns", this::campaigns);
        route("GET", ".*/(?:campaigns|forms)/([^/]+)(?:/form)?", this::form);
        route("POST", ".*/users/password-reset", this::passwordReset);
        route("POST", ".*/users/login", this::login);
        route("POST", ".*/users", this::register);
        route("GET", ".*/users/([^/]+)/sessions", this::session);
        route("GET", ".*/users/([^/]+)", this::profile);
        route("PUT", ".*/users/([^/]+)", this::updateProfile);
    }

    private void route(String method, String path, Route route) {
        routes.add(new Object[]{method, Pattern.compile(path), route});
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply = new Reply(404, new byte[0]);
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = text.isEmpty() ? null : JsonParser.parseString(text);
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            for (Object[] r : routes) {
                Matcher m = ((Pattern) r[1]).matcher(exchange.getRequestURI().getPath());
                if (r[0].equals(exchange.getRequestMethod()) && m.matches()) {
                    synchronized (this) {
                        reply = ((Route) r[2]).run(m, query, body, exchange);
                    }
                    break;
                }
            }
        } catch (RuntimeException e) {
            reply = error(400, e.toString());
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply json(int status, JsonElement body) {
        return new Reply(status, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return json(status, body);
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.0f Ft", amount);
    }

    // ---- shop

    /** The order addressed by number and order_token, or null. */
    private JsonObject order(Matcher path, Map<String, String> query) {
        JsonObject order = orders.get(path.group(1));
        return order != null && order.get("token").getAsString().equals(query.get("order_token")) ? order : null;
    }

    private Reply createOrder(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject order = new JsonObject();
        int id = nextId++;
        order.addProperty("id", id);
        order.addProperty("number", "R" + (100000 + id));
        order.addProperty("token", UUID.randomUUID().toString());
        order.addProperty("state", "cart");
        order.addProperty("currency", "HUF");
        order.addProperty("channel", str(body.getAsJsonObject().getAsJsonObject("order"), "channel"));
        order.addProperty("created_at", now());
        order.add("line_items", new JsonArray());
        order.add("shipments", new JsonArray());
        orders.put(order.get("number").getAsString(), order);
        return json(201, totals(order));
    }

    private Reply getOrder(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject order = order(path, query);
        if (order == null) return error(404, "order not found");
        int busy = order.has("busy_reads") ? order.get("busy_reads").getAsInt() : 0;
        if (busy > 0) {
            order.addProperty("busy_reads", busy - 1);
            return error(409, "order is being processed");
        }
        int untilComplete = order.has("complete_on_read") ? order.get("complete_on_read").getAsInt() - 1 : -1;
        if (untilComplete >= 0) {
            order.addProperty("complete_on_read", untilComplete);
            if (untilComplete == 0) {
                order.remove("complete_on_read");
                order.addProperty("state", "complete");
                order.addProperty("completed_at", now());
            }
        }
        return json(200, order);
    }

    private Reply addLineItem(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject order = order(path, query);
        if (order == null) return error(404, "order not found");
        JsonObject request = body.getAsJsonObject();
        JsonObject article = articles.get(str(request, "article_number"));
        if (article == null) return error(422, "unknown article");
        int quantity = request.getAsJsonObject("line_item").get("quantity").getAsInt();
        String colour = str(request, "color_id");
        JsonObject known = colour == null ? null : colours.get(colour);
        if (colour != null && known == null) return error(422, "unknown colour");
        String sku = colour == null ? str(article, "sku") : str(article, "sku") + "-" + colour;
        JsonObject item = null;
        for (JsonElement e : order.getAsJsonArray("line_items")) {
            if (sku.equals(str(e.getAsJsonObject().getAsJsonObject("variant"), "sku"))) item = e.getAsJsonObject();
        }
        if (item == null) {
            item = new JsonObject();
            item.addProperty("id", nextId++);
            item.addProperty("quantity", 0);
            JsonObject variant = article.deepCopy();
            variant.remove("price");
            variant.addProperty("sku", sku);
            if (known != null) {
                variant.addProperty("color", str(known, "name"));
                variant.addProperty("color_hex", str(known, "hex"));
            }
            variant.addProperty("color_id", colour);
            variant.add("option_values", optionValues(article, known));
            item.add("variant", variant);
            item.addProperty("price", article.get("price").getAsDouble());
            order.getAsJsonArray("line_items").add(item);
        }
        item.addProperty("quantity", item.get("quantity").getAsInt() + quantity);
        totals(order);
        JsonObject reply = new JsonObject();
        reply.add("id", item.get("id"));
        reply.add("quantity", item.get("quantity"));
        return json(201, reply);
    }

    private static JsonArray optionValues(JsonObject article, JsonObject colour) {
        JsonArray values = new JsonArray();
        JsonObject size = new JsonObject();
        size.addProperty("name", str(article, "size"));
        size.addProperty("presentation", str(article, "size"));
        size.addProperty("option_type_name", "Paint Size");
        size.addProperty("option_type_presentation", "Size");
        values.add(size);
        if (colour != null) {
            JsonObject color = new JsonObject();
            color.addProperty("name", str(colour, "hex"));
            color.addProperty("presentation", str(colour, "name"));
            color.addProperty("option_type_name", "Paint Color");
            color.addProperty("option_type_presentation", "Color");
            values.add(color);
        }
        return values;
    }

    private Reply changeLineItems(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject order = order(path, query);
        if (order == null) return error(404, "order not found");
        JsonArray changes = body.getAsJsonObject().getAsJsonObject("order").getAsJsonArray("line_items_attributes");
        for (JsonElement change : changes) {
            String id = str(change.getAsJsonObject(), "id");
            int quantity = Integer.parseInt(str(change.getAsJsonObject(), "quantity"));
            JsonArray items = order.getAsJsonArray("line_items");
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                if (item.get("id").getAsString().equals(id)) {
                    if (quantity <= 0) items.remove(i);
                    else item.addProperty("quantity", quantity);
                    break;
                }
            }
        }
        return json(200, totals(order));
    }

    /** Works out every amount of the order from its items, delivery and coupon. */
    private JsonObject totals(JsonObject order) {
        double items = 0;
        for (JsonElement e : order.getAsJsonArray("line_items")) {
            JsonObject item = e.getAsJsonObject();
            double price = item.get("price").getAsDouble();
            double amount = price * item.get("quantity").getAsInt();
            item.addProperty("display_price", money(price));
            item.addProperty("display_amount", money(amount));
            item.addProperty("display_total", money(amount));
            items += amount;
        }
        double ship = 0;
        for (JsonElement e : order.getAsJsonArray("shipments")) {
            JsonObject rate = e.getAsJsonObject().getAsJsonObject("selected_shipping_rate");
            if (rate != null) ship += rate.get("cost").getAsDouble();
        }
        String code = str(order, "promo_code");
        double promo = code == null ? 0 : Math.round(items * coupons.get(code) / 100.0);
        double total = items + ship - promo;
        order.addProperty("item_total", items);
        order.addProperty("ship_total", String.valueOf(ship));
        order.addProperty("total", String.valueOf(total));
        order.addProperty("tax_total", String.valueOf(Math.round(total * 27 / 127.0)));
        order.addProperty("display_item_total", money(items));
        order.addProperty("display_ship_total", money(ship));
        order.addProperty("display_promotion_discount_total", money(promo));
        order.addProperty("display_adjustment_total", money(0 - promo));
        order.addProperty("display_included_tax_total", money(Math.round(total * 27 / 127.0)));
        order.addProperty("display_total", money(total));
        return order;
    }

    private Reply applyCoupon(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject order = order(path, query);
        if (order == null) return error(404, "order not found");
        String code = str(body.getAsJsonObject(), "coupon_code");
        if (!coupons.containsKey(code)) return error(422, "The coupon code you entered doesn't exist.");
        order.addProperty("promo_code", code);
        totals(order);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", "The coupon code was successfully applied to your order.");
        return json(200, reply);
    }

    private Reply removeCoupon(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject order = order(path, query);
        if (order == null) return error(404, "order not found");
        if (!order.has("promo_code")) return error(422, "The order has no coupon code.");
        order.remove("promo_code");
        totals(order);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", "The coupon code was successfully removed from your order.");
        return json(200, reply);
    }

    private Reply attachUser(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject order = orders.get(path.group(1));
        String user = refreshTokens.get(ex.getRequestHeaders().getFirst("Session-Token"));
        if (order == null) return error(404, "order not found");
        if (user == null) return error(401, "unknown session");
        order.addProperty("user_id", user);
        order.addProperty("email", str(users.get(user), "email"));
        return json(200, new JsonObject());
    }

    private Reply next(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject order = order(path, query);
        if (order == null) return error(404, "order not found");
        if (!"cart".equals(str(order, "state")) || order.getAsJsonArray("line_items").size() == 0) {
            return error(422, "The order cannot go to the next step.");
        }
        order.addProperty("state", "address");
        return json(200, order);
    }

    /** The address step (addresses and email), then the delivery step (the chosen rate). */
    private Reply checkoutStep(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject order = order(path, query);
        if (order == null) return error(404, "order not found");
        JsonObject request = body.getAsJsonObject().getAsJsonObject("order");
        if (request.has("ship_address_attributes")) {
            JsonObject errors = new JsonObject();
            JsonObject ship = address(request.getAsJsonObject("ship_address_attributes"), "ship_address", errors);
            JsonObject bill = address(request.getAsJsonObject("bill_address_attributes"), "bill_address", errors);
            if (str(request, "email") == null || !str(request, "email").contains("@")) errors.add("email", reason("is invalid"));
            if (errors.size() > 0) {
                JsonObject reply = new JsonObject();
                reply.addProperty("error", "The resource you were looking for could not be saved.");
                reply.add("errors", errors);
                return json(422, reply);
            }
            order.add("ship_address", ship);
            order.add("bill_address", bill);
            order.addProperty("email", str(request, "email"));
            JsonObject shipment = new JsonObject();
            shipment.addProperty("id", nextId++);
            JsonArray rates = new JsonArray();
            rates.add(rate(1, "Standard", 1490));
            rates.add(rate(2, "Express", 2990));
            shipment.add("shipping_rates", rates);
            shipment.add("selected_shipping_rate", rates.get(0));
            JsonArray shipments = new JsonArray();
            shipments.add(shipment);
            order.add("shipments", shipments);
            order.addProperty("state", "delivery");
        } else if (request.has("shipments_attributes") && "delivery".equals(str(order, "state"))) {
            for (JsonElement chosen : request.getAsJsonArray("shipments_attributes")) {
                for (JsonElement s : order.getAsJsonArray("shipments")) {
                    JsonObject shipment = s.getAsJsonObject();
                    if (shipment.get("id").equals(chosen.getAsJsonObject().get("id"))) {
                        for (JsonElement r : shipment.getAsJsonArray("shipping_rates")) {
                            if (r.getAsJsonObject().get("id").equals(chosen.getAsJsonObject().get("selected_shipping_rate_id"))) {
                                shipment.add("selected_shipping_rate", r);
                            }
                        }
                    }
                }
            }
            order.addProperty("state", "payment");
        } else {
            return error(422, "The order cannot take this step now.");
        }
        return json(200, totals(order));
    }

    private static JsonArray reason(String text) {
        JsonArray reasons = new JsonArray();
        reasons.add(text);
        return reasons;
    }

    /**
     * Errors are keyed as the address form reads them: "ship_address_address1" for the street,
     * "ship_address.zipcode" style for the other fields.
     */
    private static JsonObject address(JsonObject given, String name, JsonObject errors) {
        JsonObject address = new JsonObject();
        for (String key : new String[]{"firstname", "lastname", "address1", "address2", "city", "zipcode", "phone", "country_iso"}) {
            String value = str(given, key);
            String errorKey = name + (key.equals("address1") ? "_" : ".") + key;
            if (value == null || value.trim().isEmpty()) {
                if (!key.equals("address2")) errors.add(errorKey, reason("can't be blank"));
            } else if ((key.equals("zipcode") && !value.matches("\\d{4}")) || (key.equals("phone") && !value.matches("\\+?[0-9 ]{7,}"))) {
                errors.add(errorKey, reason("is invalid"));
            } else {
                address.addProperty(key, value);
            }
        }
        address.addProperty("full_name", str(given, "firstname") + " " + str(given, "lastname"));
        return address;
    }

    private static JsonObject rate(int id, String name, double cost) {
        JsonObject rate = new JsonObject();
        rate.addProperty("id", id);
        rate.addProperty("name", name);
        rate.addProperty("cost", cost);
        rate.addProperty("display_cost", money(cost));
        return rate;
    }

    private Reply paymentMethods(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        if (order(path, query) == null) return error(404, "order not found");
        JsonArray methods = new JsonArray();
        for (String[] m : new String[][]{{"scheme", "Credit Card"}, {"googlepay", "Google Pay"}, {"applepay", "Apple Pay"}}) {
            JsonObject method = new JsonObject();
            method.addProperty("type", m[0]);
            method.addProperty("name", m[1]);
            methods.add(method);
        }
        JsonObject reply = new JsonObject();
        reply.add("paymentMethods", methods);
        return json(200, reply);
    }

    private Reply payment(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject order = order(path, query);
        if (order == null) return error(404, "order not found");
        if (!"payment".equals(str(order, "state"))) return error(422, "The order is not waiting for a payment.");
        JsonObject reply = new JsonObject();
        reply.addProperty("resultCode", paymentResult);
        reply.addProperty("merchantReference", str(order, "number"));
        if ("Authorised".equals(paymentResult) || "Pending".equals(paymentResult) || "Received".equals(paymentResult)) {
            if (completedByServerOnRead > 0) order.addProperty("complete_on_read", completedByServerOnRead);
            else order.addProperty("state", "confirm");
            order.addProperty("busy_reads", busyReadsAfterPayment);
        }
        return json(200, reply);
    }

    private Reply complete(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject order = order(path, query);
        if (order == null) return error(404, "order not found");
        if (!"confirm".equals(str(order, "state"))) return error(422, "The order is not paid.");
        order.addProperty("state", "complete");
        order.addProperty("completed_at", now());
        return json(200, order);
    }

    private Reply orderHistory(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        String user = refreshTokens.get(query.get("sessionToken"));
        if (user == null) return error(401, "unknown session");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (user.equals(str(order, "user_id")) && "complete".equals(str(order, "state"))) mine.add(order);
        }
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(mine.size(), page * 20); i++) list.add(mine.get(i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_items", mine.size());
        pagination.addProperty("total_pages", Math.max(1, (mine.size() + 19) / 20));
        JsonObject reply = new JsonObject();
        reply.add("orders", list);
        reply.add("pagination", pagination);
        return json(200, reply);
    }

    // ---- spaces: each user's spaces; the session-id header carries the user's refresh token

    private List<JsonObject> spacesOf(HttpExchange ex) {
        String user = refreshTokens.get(ex.getRequestHeaders().getFirst("session-id"));
        return user == null ? null : spaces.computeIfAbsent(user, s -> new ArrayList<>());
    }

    private JsonObject space(List<JsonObject> list, String id) {
        for (JsonObject space : list) if (space.get("spaceId").getAsString().equals(id)) return space;
        return null;
    }

    private Reply spacesReply(int status, List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        JsonObject reply = new JsonObject();
        reply.add("spaces", array);
        return json(status, reply);
    }

    private JsonArray newAssets(JsonArray given) {
        JsonArray assets = new JsonArray();
        if (given != null) {
            for (JsonElement e : given) {
                JsonObject asset = e.getAsJsonObject().deepCopy();
                asset.addProperty("assetId", UUID.randomUUID().toString());
                asset.addProperty("createdDate", now());
                asset.addProperty("modifiedDate", now());
                if (asset.has("associations")) {
                    for (JsonElement a : asset.getAsJsonArray("associations")) {
                        a.getAsJsonObject().addProperty("associationId", UUID.randomUUID().toString());
                    }
                }
                assets.add(asset);
            }
        }
        return assets;
    }

    private Reply listSpaces(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        List<JsonObject> list = spacesOf(ex);
        // an account without spaces is answered 404, as the app's sync expects
        if (list == null) return error(401, "no session");
        return list.isEmpty() ? error(404, "no spaces") : spacesReply(200, list);
    }

    private Reply createSpaces(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        List<JsonObject> list = spacesOf(ex);
        if (list == null) return error(401, "no session");
        List<JsonObject> created = new ArrayList<>();
        for (JsonElement e : body.getAsJsonObject().getAsJsonArray("spaces")) {
            JsonObject space = e.getAsJsonObject().deepCopy();
            if (str(space, "name") == null) return error(400, "a space needs a name");
            space.addProperty("spaceId", UUID.randomUUID().toString());
            space.addProperty("createdDate", now());
            space.addProperty("modifiedDate", now());
            space.add("assets", newAssets(space.getAsJsonArray("assets")));
            list.add(space);
            created.add(space);
        }
        return spacesReply(201, created);
    }

    private Reply updateSpace(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        List<JsonObject> list = spacesOf(ex);
        if (list == null) return error(401, "no session");
        JsonObject space = space(list, path.group(1));
        if (space == null) return error(404, "space not found");
        JsonObject changes = body.getAsJsonObject().getAsJsonArray("spaces").get(0).getAsJsonObject();
        for (String key : new String[]{"name", "description", "type"}) {
            if (changes.has(key)) space.add(key, changes.get(key));
        }
        if (changes.has("assets")) space.add("assets", newAssets(changes.getAsJsonArray("assets")));
        space.addProperty("modifiedDate", now());
        return spacesReply(200, List.of(space));
    }

    private Reply deleteSpace(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        List<JsonObject> list = spacesOf(ex);
        if (list == null) return error(401, "no session");
        JsonObject space = space(list, path.group(1));
        if (space == null) return error(404, "space not found");
        list.remove(space);
        return spacesReply(200, List.of(space));
    }

    private Reply addAssets(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        List<JsonObject> list = spacesOf(ex);
        if (list == null) return error(401, "no session");
        JsonObject space = space(list, path.group(1));
        if (space == null) return error(404, "space not found");
        JsonArray added = newAssets(body.getAsJsonObject().getAsJsonArray("assets"));
        space.getAsJsonArray("assets").addAll(added);
        space.addProperty("modifiedDate", now());
        JsonObject reply = new JsonObject();
        reply.add("assets", added);
        return json(201, reply);
    }

    private Reply deleteAsset(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        List<JsonObject> list = spacesOf(ex);
        if (list == null) return error(401, "no session");
        JsonObject space = space(list, path.group(1));
        if (space == null) return error(404, "space not found");
        JsonArray assets = space.getAsJsonArray("assets");
        for (int i = 0; i < assets.size(); i++) {
            if (path.group(2).equals(str(assets.get(i).getAsJsonObject(), "assetId"))) {
                assets.remove(i);
                space.addProperty("modifiedDate", now());
                return spacesReply(200, List.of(space));
            }
        }
        return error(404, "asset not found");
    }

    // ---- market data: the files of the folder it is given

    private Reply changedFiles(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        long since = 0;
        if (query.get("since") != null) {
            try {
                since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(query.get("since")).getTime();
            } catch (java.text.ParseException e) {
                return error(400, "since is not yyyy-MM-dd HH:mm:ss");
            }
        }
        JsonArray names = new JsonArray();
        File[] files = marketDataDir == null ? null : marketDataDir.listFiles(File::isFile);
        if (files != null) {
            java.util.Arrays.sort(files);
            for (File file : files) if (file.lastModified() > since) names.add(file.getName());
        }
        JsonObject reply = new JsonObject();
        reply.add("updatedFiles", names);
        return json(200, reply);
    }

    private Reply marketFile(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) throws IOException {
        File file = marketDataDir == null ? null : new File(marketDataDir, path.group(1));
        if (file == null || !file.isFile() || !file.getParentFile().equals(marketDataDir)) return error(404, "no such file");
        return new Reply(200, Files.readAllBytes(file.toPath()));
    }

    // ---- consent data, feedback campaigns and forms

    private Reply consent(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject data = consentData.get(path.group(1));
        return data == null ? error(404, "unknown consent app") : json(200, data);
    }

    private Reply campaigns(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject list = new JsonObject();
        list.add("campaigns", campaigns);
        return json(200, list);
    }

    private Reply form(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject form = forms.get(path.group(1));
        return form == null ? error(404, "unknown form") : json(200, form);
    }

    // ---- newsletter, questionnaire, retailers

    private Reply subscribe(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject request = body.getAsJsonObject();
        JsonObject consent = request.getAsJsonObject("marketingPreferences");
        String email = str(request, "email");
        if (email == null || !email.contains("@") || consent == null
                || !consent.get("optIntoMarketing").getAsBoolean() || !consent.get("dataProcessingConsent").getAsBoolean()) {
            return error(400, "an email and both consents are needed");
        }
        request.addProperty("merchantCode", query.get("merchantCode"));
        subscriptions.add(request);
        return new Reply(201, new byte[0]);
    }

    private Reply questionnaire(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject answers = body.getAsJsonObject();
        if (path.group(1) == null) {
            String user = refreshTokens.get(ex.getRequestHeaders().getFirst("refresh-token"));
            if (user == null) return error(401, "unknown session");
            answers.addProperty("userId", user);
        } else if (str(answers, "emailId") == null) {
            return error(400, "an email is needed");
        }
        for (JsonElement question : answers.getAsJsonArray("formData")) {
            JsonArray values = question.getAsJsonObject().getAsJsonArray("values");
            if (values == null || values.size() == 0) return error(400, "every question needs an answer");
        }
        questionnaires.add(answers);
        return json(201, answers);
    }

    private Reply retailers(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonArray found = retailers.get(query.get("ean"));
        if (found != null && "true".equals(query.get("retailOnly"))) {
            JsonArray inStock = new JsonArray();
            for (JsonElement r : found) if (r.getAsJsonObject().get("stockQty").getAsInt() > 0) inStock.add(r);
            found = inStock;
        }
        JsonObject list = new JsonObject();
        list.add("retailer", found == null ? new JsonArray() : found);
        JsonObject tags = new JsonObject();
        boolean hu = "hu".equals(query.get("language"));
        tags.addProperty("onStock", hu ? "Raktáron" : "In stock");
        tags.addProperty("notOnStock", hu ? "Nincs raktáron" : "Out of stock");
        JsonObject content = new JsonObject();
        content.addProperty("status", found == null || found.size() == 0 ? 404 : 200);
        content.add("retailers", list);
        content.add("tags", tags);
        JsonObject reply = new JsonObject();
        reply.add("iceleadsInterface", content);
        return json(200, reply);
    }

    // ---- account service: a plain in-memory stand-in; the session id is the user id

    private JsonObject userByEmail(String email) {
        for (JsonObject user : users.values()) if (user.get("email").getAsString().equalsIgnoreCase(email)) return user;
        return null;
    }

    private Reply register(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject user = body.getAsJsonObject().deepCopy();
        if (str(user, "email") == null || str(user, "password") == null) return error(400, "email and password are needed");
        if (userByEmail(str(user, "email")) != null) return error(409, "email already registered");
        String id = UUID.randomUUID().toString();
        user.addProperty("userId", id);
        user.addProperty("sessionId", id);
        users.put(id, user);
        return json(201, withoutPassword(user));
    }

    private JsonObject withoutPassword(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        return copy;
    }

    private Reply login(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject user = userByEmail(str(body.getAsJsonObject(), "email"));
        if (user == null || !user.get("password").getAsString().equals(str(body.getAsJsonObject(), "password"))) {
            return error(401, "wrong email or password");
        }
        String refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, str(user, "userId"));
        JsonArray tokens = new JsonArray();
        for (String[] t : new String[][]{{"session-id", str(user, "userId")}, {"refresh-token", refresh}}) {
            JsonObject token = new JsonObject();
            token.addProperty("name", t[0]);
            token.addProperty("token", t[1]);
            tokens.add(token);
        }
        return json(200, tokens);
    }

    /** The user addressed by its id (the session id) or by one of its refresh tokens, as the profile screen and the session refresh do. */
    private JsonObject userById(String id) {
        JsonObject user = users.get(id);
        return user != null ? user : users.get(refreshTokens.get(id));
    }

    private Reply profile(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject user = userById(path.group(1));
        return user == null ? error(404, "no such user") : json(200, withoutPassword(user));
    }

    private Reply updateProfile(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject user = users.get(path.group(1));
        if (user == null) return error(404, "no such user");
        if (!path.group(1).equals(refreshTokens.get(ex.getRequestHeaders().getFirst("refresh-token")))) return error(401, "unknown session");
        for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) user.add(e.getKey(), e.getValue());
        return json(200, withoutPassword(user));
    }

    private Reply session(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        JsonObject user = userById(path.group(1));
        if (user == null) return error(404, "no such user");
        JsonObject reply = new JsonObject();
        reply.addProperty("sessionId", str(user, "userId"));
        return json(200, reply);
    }

    private Reply passwordReset(Matcher path, Map<String, String> query, JsonElement body, HttpExchange ex) {
        return userByEmail(str(body.getAsJsonObject(), "email")) == null ? error(404, "no such user") : new Reply(204, new byte[0]);
    }
}
