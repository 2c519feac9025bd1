/*
 * Holds the parameter keys, event action names and screen names that the analytics code passes to
 * the tracking services, plus the enums that pick a tracking service and name a user property.
 * AnalyticsTrackingManager puts CATEGORY, LABEL and VALUE into each event's parameter map and
 * formats DETAILS_SCREEN into screen names. UXCamAnalyticsTrackingService stores its recording
 * link under one of the Crashlytics keys. Several values are format patterns with %s placeholders
 * that callers must fill with String.format before use; passed raw, the literal placeholder is
 * sent.
 */
package de.zenvevan.utils.analyticsTracking

object AnalyticsTrackingConstants {

    /**
     * Parameter keys of the map built by AnalyticsTrackingManager.trackEvent; CATEGORY is always
     * set, while LABEL and VALUE are set only when the caller passes a non-null label or value.
     */
    const val CATEGORY = "category"
    const val LABEL = "label"
    const val VALUE = "value"

    /**
     * Custom key names for Crashlytics reports; the UXCam recording link key is written by
     * UXCamAnalyticsTrackingService once a UXCam session is verified.
     */
    const val CRASHLYTICS_OBJECT_CLASS_NAME = "Object Class Name"
    const val CRASHLYTICS_OBJECT_ID = "Object ID"
    const val CRASHLYTICS_OBJECT_BASE_ID = "Object Base ID"
    const val CRASHLYTICS_CHILD_FILTER_KEY = "Child Filter Key"
    const val CRASHLYTICS_UX_CAM_RECORDING_LINK = "UXCam: Session Recording link"

    /**
     * Event names passed as the name argument of trackEvent, which forwards them unchanged to
     * every enabled service.
     */
    const val ACTION_BOOK_BUTTON_CLICKED = "book_button_clicked"
    const val ACTION_FAVORITE_UNSELECTED = "favorite_unselected"
    const val ACTION_FAVORITE_SELECTED = "favorite_selected"
    const val ACTION_EMAIL_BUTTON_CLICKED = "email_button_clicked"
    const val ACTION_PHONE_BUTTON_CLICKED = "phone_button_clicked"
    const val ACTION_WEBSITE_BUTTON_CLICKED = "website_button_clicked"
    const val ACTION_MAP_BUTTON_CLICKED = "map_button_clicked"
    const val ACTION_SHARE_BUTTON_CLICKED = "share_button_clicked"
    const val ACTION_DOWNLOAD_BUTTON_CLICKED = "download_button_clicked"
    /**
     * Format patterns: the %s takes the permission's name, so formatting with "location" gives
     * permission_location_clicked_reject.
     */
    const val ACTION_PERMISSION_CLICKED_REJECT = "permission_%s_clicked_reject"
    const val ACTION_PERMISSION_CLICKED_ENABLE = "permission_%s_clicked_enable"
    const val ACTION_LOCATION_PERMISSION_ENABLED = "location_permission_enabled"
    const val ACTION_PUSH_NOTIFICATION_PERMISSION_ENABLED = "push_notification_permission_enabled"
    const val ACTION_PERMISSION_BANNERS_CLICKED = "permission_banners_clicked"
    const val ACTION_MEDIA_CONTENT_SWIPED = "media_content_swiped"
    const val ACTION_PRODUCT_ADDED_TO_CART = "product_added_to_cart"
    const val ACTION_PRODUCT_REMOVED_FROM_CART = "product_removed_from_cart"
    const val ACTION_PRODUCT_QUANTITY_DECREASED = "product_quantity_decreased"
    const val ACTION_PRODUCT_QUANTITY_INCREASED = "product_quantity_increased"
    const val ACTION_STICKY_BUTTON_CLICKED = "sticky_button_clicked"
    const val ACTION_PRODUCT_NAME_CLICKED = "product_name_clicked"
    const val ACTION_BOOKING_CONFIRMED = "booking_confirmed"
    const val ACTION_BOOKING_CANCELLED = "booking_cancelled"
    const val ACTION_BOOKING_FORM_COMPLETED = "booking_form_completed"
    const val ACTION_CHANGE_HOTEL_TILE_CLICKED = "change_hotel_tile_clicked"
    const val ACTION_BOOKING_SUBMIT_BUTTON_CLICKED = "booking_submit_button_clicked"
    const val ACTION_BOOKING_SUBMIT_FAILED = "booking_submit_failed"
    const val ACTION_BOOKING_FIELDS_NOT_VALID = "booking_fields_not_valid"
    /**
     * The %s takes the booking field's identifier, so formatting with "email" gives
     * booking_field_email_updated.
     */
    const val ACTION_BOOKING_FIELD_UPDATED = "booking_field_%s_updated"
    const val ACTION_CATALOGUE_SCREEN_OPENED = "catalogue_screen_opened"
    const val ACTION_BOOKING_FORM_SCREEN_OPENED = "booking_form_screen_opened"
    const val ACTION_PRODUCT_DETAILS_SCREEN_OPENED = "product_details_screen_opened"
    const val ACTION_DETAIL_SCREEN_OPENED = "detail_screen_opened"
    const val ACTION_PRODUCTS_LIST_SCREEN_OPENED = "products_list_screen_opened"
    const val ACTION_ACCOUNT_LOG_IN_CLICKED = "account_log_in_clicked"
    const val ACTION_SELECT_YOUR_HOTEL_CLICKED = "select_your_hotel_clicked"
    const val ACTION_HOTEL_CHECKIN_CLICKED = "hotel_checkin_clicked"
    const val ACTION_HOTEL_SEARCH_CLICKED = "hotel_search_clicked"
    const val ACTION_REMIND_ME_ABOUT_FAVORITES_SELECTED = "remind_me_about_favorites_selected"
    const val ACTION_REMIND_ME_ABOUT_FAVORITES_UNSELECTED = "remind_me_about_favorites_unselected"
    const val ACTION_SHOW_FAVORITES_SELECTED = "show_favorites_selected"
    const val ACTION_SHOW_FAVORITES_UNSELECTED = "show_favorites_unselected"
    const val ACTION_PINBOARD_MUTE_NOTIFICATIONS_CLICKED = "pinboard_mute_notifications_clicked"
    const val ACTION_PINBOARD_UNMUTE_NOTIFICATIONS_CLICKED = "pinboard_unmute_notifications_clicked"
    const val ACTION_PINBOARD_ONLY_MINE_CLICKED = "pinboard_only_mine_clicked"
    const val ACTION_PINBOARD_ALL_MESSAGES_CLICKED = "pinboard_all_messages_clicked"
    const val ACTION_PINBOARD_SEND_MESSAGE_CLICKED = "pinboard_send_message_clicked"
    const val ACTION_PINBOARD_CREATE_NEW_MESSAGE = "pinboard_create_new_message"
    const val ACTION_PINBOARD_REPLY_TO_MESSAGE = "pinboard_reply_to_message"
    const val ACTION_PINBOARD_REPORT_MESSAGE = "pinboard_report_message"

    const val ACTION_RECOMMENDATION_MAIL_SENT = "recommendation_mail_sent"
    const val ACTION_RECOMMENDATION_MAIL_FAILED = "recommendation_mail_failed"
    const val ACTION_OPENED = "opened"
    const val ACTION_BUBBLE_FILTERS_SELECTED = "bubble_filters_selected"
    const val ACTION_BUBBLE_FILTERS_UNSELECTED = "bubble_filters_unselected"
    const val ACTION_SEARCH_CLICKED = "search_clicked"

    const val ACTION_BEACON_SEEN = "beacon_seen"
    const val ACTION_BEACON_TAPPED = "beacon_tapped"

    const val ACTION_PUSH_NOTIFICATION_OPENED = "push_notification_opened"

    /**
     * Title-case labels for screens and categories, unlike the snake_case action names above.
     */
    const val VENUE_START = "Venue Start"

    const val PINBOARD = "Pinboard"
    const val PINBOARD_POST_DETAILS = "Pinboard Post Details"
    const val PINBOARD_PROFILE = "Pinboard Profile"
    const val PINBOARD_POSTS_LIST = "Pinboard Posts List"
    const val PINBOARD_NEW_POST = "Pinboard New Post"

    const val SHOPPING_CART = "Shopping Cart"
    const val DOOR_KEY_REGISTER = "Door Key Register"
    const val SEARCH = "Search"
    const val DIRECTORY = "Directory"
    const val DIRECTORY_LIST = "Directory List"
    const val OFFERS_LIST = "Offers List"
    const val BOOKINGS_LIST = "Bookings List"
    const val BOOKING_DETAIL = "Booking Detail"
    const val BOOKING_FORM = "Booking Form"
    const val BOOKINGS = "Bookings"
    const val SHOPPING_CART_PRODUCT_DETAIL = "Shopping Cart - Product Detail"
    const val SHOPPING_CART_PRODUCTS_LIST = "Shopping Cart - Products List"
    const val OFFERS = "Offers"
    const val ACTIVITIES_LIST = "Activities List"
    const val ACTIVITIES = "Activities"
    const val BRAND_INFO_START = "Brand Info Start"
    const val PARTICIPATING_HOTELS = "Participating Hotels"
    const val BRAND_INFO_FOLDER = "Brand Info Folder"
    const val CONTACT = "Contact"
    const val PREFERENCES = "Preferences"
    const val APP_START = "App Start"
    const val BOOKING = "Booking"
    /**
     * Formatted by AnalyticsTrackingManager.trackDetailsScreen with the category first and the
     * title second, so "Offers" and "Spa Day" give "Offers Detail - Spa Day"; a null title leaves
     * "Offers Detail - " with a trailing space.
     */
    const val DETAILS_SCREEN = "%s Detail - %s"
    /**
     * The %s comes first, so formatting PERMISSION_DETAIL with "Location" gives "Location -
     * Permission Detail".
     */
    const val PERMISSION_DETAIL = "%s - Permission Detail"
    const val PERMISSION_BANNER = "%s - Permission Banner"
    const val DEEP_LINK = "Deep Link"
    const val CONVENTIONS = "Conventions"
    const val BEACON = "Beacon"
    const val RECOMMENDATION_MAIL = "Recommendation Mail"

    const val ACCOUNT_PROFILE = "Account Profile"
    const val ACCOUNT_LOGIN = "Account Login"

    /**
     * Selects which tracker AnalyticsTrackingManager.addTracker creates; each value maps to one
     * singleton service object, so a new value also needs a branch in createServiceByType.
     */
    enum class AnalyticsServiceType {
        FIREBASE,
        UX_CAM
    }

    /**
     * value is the key string actually sent to the services by setCustomUserProperty, not the enum
     * name.
     */
    enum class UserProperty(val value: String) {
        VENUE("venue"),
        VENUE_ID("venue_id")
    }
}
