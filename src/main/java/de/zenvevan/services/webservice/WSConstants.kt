/*
 * Collects, in one object, the strings the web-service layer uses: path segments, query and form
 * parameter names, JSON keys, status values and the User-Agent header. Nearly every entry is a
 * const val, so the compiler copies its value into each caller. Only HEADER_USER_AGENT_VALUE is
 * computed at runtime, when the object is first initialised. Some entries are String.format
 * templates with a %s slot, and others use bracketed nested names. Every value must match the
 * server exactly, because changing one changes what is sent or parsed at each use.
 */
package de.zenvevan.services.webservice

import de.zenvevan.extensions.encodeUTF8
import de.zenvevan.utils.brandConfig.BrandsConfig

object WSConstants {

    /**
     * Version segments that select an API revision in request paths.
     */
    const val API_V2 = "v2"
    const val API_V3 = "v3"
    const val API_LOGINS = "logins"
    const val API_PC_CADDIE_LOGIN = "pc_caddie_login"
    const val API_ACTIVATE = "activate"
    const val API_PASSWORD = "password"
    const val DEEPLINK = "deeplink"
    const val DEEPLINKS = "deeplinks"
    const val API_CONVENTIONS = "conventions"
    const val API_CONVENTION = "convention"
    const val API_INIT = "init"
    const val API_EDIT = "edit"
    const val API_SUBMIT_DETAILS = "submit_details"
    const val NAVIGATIONS = "navigations"
    const val API_WEATHER = "weather"
    const val API_PINBOARD = "posts"
    const val API_HOTEL_MATCH_ID = "hotelMatchId"
    const val RESOLVE = "resolve"
    const val API_UNSUBSCRIBE = "unsubscribe"
    const val API_SUBSCRIBE = "subscribe"
    const val API_PUSH_NOTIFICATIONS_ENABLED = "push_notifications_enabled"
    const val API_EXTERNAL_ID = "ext_id"
    const val API_ID = "id"
    const val API_GCM_REGISTRATION_ID = "gcm_registration_id"
    const val API_KEY = "api_key"
    /**
     * Bracketed names put each field under a parent key in form-encoded bodies, here the post
     * fields.
     */
    const val API_POST_PARENT_ID = "post[parent_id]"
    const val API_POST_TITLE = "post[title]"
    const val API_POST_TEXT = "post[text]"
    /**
     * Values rather than keys: they pick which set of pinboard posts to load.
     */
    const val API_PINBOARD_ALL = "all"
    const val API_PINBOARD_MY = "my"
    const val API_FILTER = "filter"
    const val API_BUBBLE_FILTER = "bubble_filter"
    const val API_GUEST_JOURNEY = "guest_journey"
    const val API_PC_CADDIE_PAGE = "pccaddiepage"
    const val API_USER = "user"
    const val API_AVAILABILITIES = "availabilities"
    const val API_ACTION = "action"
    const val API_VALUE = "value"
    const val API_GROUP = "group"
    const val API_GROUPED = "grouped"
    const val API_INVALID_USER = "invalid_user"
    const val API_RECIPE = "recipe"
    const val API_ITEM_1 = "item_1"
    const val API_ITEM_2 = "item_2"
    const val API_EVENT = "event"
    const val API_VENUE = "venue"
    const val API_VENUES = "venues"
    const val API_USERS = "users"
    const val API_SEARCH = "search"
    const val API_QUERY = "query"
    const val API_IMAGE = "image"
    /**
     * Size keys are case-sensitive single letters or XXL.
     */
    const val API_IMAGE_L = "L"
    const val API_IMAGE_M = "M"
    const val API_IMAGE_S = "S"
    const val API_IMAGE_XXL = "XXL"
    /**
     * Aspect-ratio keys contain a colon, so they cannot be used unescaped in every context.
     */
    const val API_IMAGE_1_TO_1 = "1:1"
    const val API_IMAGE_2_TO_1 = "2:1"
    const val API_IMAGE_3_TO_1 = "3:1"
    const val API_AVAILABILITY_ID = "availability[id]"
    const val API_AVAILABILITY_FIELDS_ID_STARTS_AT = "availability[fields][starts_at]"
    /**
     * Template: String.format(API_AVAILABILITY_FIELDS_ID, "pax") gives availability[fields][pax],
     * while starts_at has its own fixed constant above.
     */
    const val API_AVAILABILITY_FIELDS_ID = "availability[fields][%s]"
    const val API_VOTINGS = "votings"
    const val API_OFFERS = "offers"
    const val API_PAYMENTS = "payments"
    const val API_EXTRAS = "extras"
    const val API_PRODUCTS = "products"
    /**
     * Token and IV are sent together as nested options fields, and API_INIT_VECTOR below is the
     * plain iv key.
     */
    const val API_OPTIONS_TOKEN = "options[token]"
    const val API_OPTIONS_INIT_VECTOR = "options[iv]"
    const val API_BOOKING_ID = "bookingId"
    const val API_UTOKEN = "utoken"
    const val API_PROPERTY_ID = "property_id"
    const val API_ERROR = "error"
    const val API_PAYMENT_DATA = "payment_data"
    /**
     * The snake-case and camel-case spellings are different strings, so a lookup with one never
     * matches data keyed by the other.
     */
    const val API_PAYMENT_DATA_CAMEL_CASE = "paymentData"
    const val API_USER_EMAIL = "user[email]"
    const val API_USER_IMAGE = "user[image]"
    const val API_USER_NAME = "user[name]"
    const val API_BRAND_INFO = "brand_info"
    const val API_DETAILS = "details"
    const val API_CONFIG = "config"
    const val API_LAYOUT = "layout"
    const val API_NOT_MODIFIED = "not_modified"

    /**
     * Order field names mirror the availability ones, with the same %s template pattern.
     */
    const val API_ORDER_FIELDS_ID = "order[fields][%s]"
    const val API_ORDER_FIELDS_STARTS_AT = "order[fields][starts_at]"
    const val API_ORDERS = "orders"
    /**
     * Filled like API_AVAILABILITY_FIELDS_ID, but the trailing [] follows the common form
     * convention for repeated values: "x" gives availability[fields][x][].
     */
    const val API_AVAILABILITY_ARRAY_FIELDS_ID = "availability[fields][%s][]"
    const val API_INIT_VECTOR = "iv"

    const val API_DAYS = "days"
    const val API_FEED = "feed"
    const val API_ACTIVITY = "activity"
    const val API_ACTIVITIES = "activities"
    const val API_ACTIVITY_AVAILABILITIES = "activity_availabilities"
    const val API_PAGE = "page"
    const val API_CATEGORIES = "categories"
    const val API_WEBSITE = "website"
    const val API_TITLE = "title"
    const val API_NAME = "name"
    const val API_ICON_URL = "icon_url"
    const val API_SUGGESTIONS = "suggestions"
    const val API_SUGGESTION_TIME = "suggestion[time]"
    const val API_SUGGESTION_PAX = "suggestion[pax]"
    const val API_EXTERNAL_URL = "external_url"
    const val API_URL = "url"
    const val API_STAYS = "stays"
    const val API_STAY = "stay"
    const val API_KIDS_CLUB = "kids_club"
    const val API_KIDS = "kids"
    const val API_EXPERIENCE_PLATFORM = "experience_platform"
    /**
     * The server uses the short keys lat and lng, not the full words.
     */
    const val API_LATITUDE = "lat"
    const val API_LONGITUDE = "lng"
    const val API_ADDRESS1 = "address_1"
    const val API_ADDRESS2 = "address_2"
    const val API_BOOKING = "booking"
    const val API_BOOKINGS = "bookings"
    const val API_SUGGESTION_TABLE_ID = "suggestion[table_id]"
    const val API_SUGGESTION_AREA_ID = "suggestion[area_id]"
    const val API_NEW = "new"
    const val API_PAYMENT = "payment"
    /**
     * Payment fields are nested under payment[...], unlike the bare payment_data and paymentMethod
     * keys above.
     */
    const val API_PAYMENT_WITH_PAYMENT_DATA_PARAM = "payment[payment_data]"
    const val API_PAYMENT_WITH_DETAILS_PARAM = "payment[details]"
    const val API_PAYMENT_PAYMENT_METHOD = "payment[payment_method]"
    const val API_OFFER = "offer"
    /**
     * Status strings compared against server replies rather than sent as parameter names.
     */
    const val API_STATUS_RETRY = "retry"
    const val API_STATUS_BLOCKED_USER = "blocked_user"
    const val API_STATUS_REGISTRATION_REQUIRED = "registration_required"
    const val API_STATUS_ACCOUNT_REQUIRED = "account_required"
    const val API_STATUS_LOCKED_RETRY = "locked_retry"
    const val API_FOLDER = "folder"
    const val API_VENUES_FOLDER = "venues_folder"
    const val API_STATE = "state"
    const val API_CANCEL = "cancel"
    const val API_JSON = "json"
    const val API_INTERESTS = "interests"
    const val API_AUTO_CHECK_IN = "auto_checkin"
    const val API_EMAIL = "email"
    const val API_REDUCED = "reduced"
    const val API_PAYMENT_METHOD = "paymentMethod"
    const val API_GUARDIANS = "guardians"
    /**
     * The trailing [] lets the key repeat once per id.
     */
    const val API_VIRTUAL_IDS = "virtual_ids[]"
    const val API_CATEGORY_IDS = "category_ids"
    const val API_NODES = "nodes"
    const val API_REVIEW = "review"
    const val API_REPORT = "report"
    const val API_FORMAT = "format"
    const val API_CHECK_OUT = "checkout"
    const val API_CONSENT = "consent"
    const val API_DOCUMENT = "document"
    const val API_SHOPPING_CART = "shopping_cart"
    const val API_CONFIRM = "confirm"
    const val API_APPS = "apps"
    const val API_ADYEN = "adyen"
    const val API_SUCCESS = "success"
    const val API_ANDROID = "android"
    const val API_BILLING_ADDRESS_FIELDS = "billing_address_fields"
    const val API_INVOICE_FIELDS = "invoice[fields]"
    const val API_CATALOGS = "catalogs"
    const val API_MATCHES = "matches"
    const val API_ESTIMOTE = "estimote"
    const val API_BEACONS = "beacons"
    const val API_ROLLING_KNOCKOUT = "rolling_knockout"
    const val API_UPDATE = "update"
    /**
     * The value is only "subscription", not "update_subscription", so any path using it must add
     * the update segment separately.
     */
    const val API_UPDATE_SUBSCRIPTION = "subscription"
    const val API_SHOW = "show"
    const val API_CLOSE = "close"
    const val API_REOPEN = "reopen"
    const val API_WALKIN_REGISTRATION = "walkin_registration"
    const val API_CHECK_IN = "checkin"
    const val API_PAYMENT_METHODS = "payment_methods"
    const val API_RESERVATION_NUMBER = "reservation_number"
    const val API_CONVENTION_CODE = "convention_code"
    const val API_HOME_BOTTOM_CTA = "home_bottom_cta"

    /**
     * Standard HTTP header name, paired with the computed value below.
     */
    const val HEADER_USER_AGENT_KEY = "User-Agent"
    @JvmField val HEADER_USER_AGENT_VALUE = (BrandsConfig.APPLICATION_INFO + System.getProperty("http.agent")).encodeUTF8()

    /**
     * Added after the header pair, but these are still plain const keys like the ones above.
     */
    const val API_SEARCH_FORM = "search_form"
    const val API_STATISTICS = "statistics"
    const val API_CONVENTION_ACTIVITY = "convention_activity"

}
