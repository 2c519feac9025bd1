/*
 * Resolves data binding objects for this module's layouts. getDataBinder turns a caller's layout
 * id into a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP and reads the root view's tag. It
 * passes both to one of four internalGetViewDataBinding methods, chosen by blocks of 50 ids; each
 * checks the tag and either constructs the matching BindingImpl or throws. getLayoutId maps a tag
 * string back to a layout id through the lazily built InnerLayoutIdLookup, and convertBrIdToString
 * names the Br ids held in InnerBrLookup. The constants, the lookup entries, the switch cases and
 * the tag strings must stay in step whenever a layout is added or removed.
 */
package de.zenvevan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.databinding.AccountFieldViewBindingImpl;
import de.zenvevan.databinding.AccountInfoViewBindingImpl;
import de.zenvevan.databinding.AccountLoginActivityBindingImpl;
import de.zenvevan.databinding.AccountLoginEmbeddedWebViewFragmentBindingImpl;
import de.zenvevan.databinding.AccountProfileActivityBindingImpl;
import de.zenvevan.databinding.ActivityCaddieRegistrationBindingImpl;
import de.zenvevan.databinding.ActivityContainerBindingImpl;
import de.zenvevan.databinding.ActivityDateSectionViewBindingImpl;
import de.zenvevan.databinding.ActivityExperiencePlatformBindingImpl;
import de.zenvevan.databinding.ActivityGuestJourneyBindingImpl;
import de.zenvevan.databinding.ActivityGuestJourneyInvoiceBindingImpl;
import de.zenvevan.databinding.ActivityGuestJourneyLoadingDialogBindingImpl;
import de.zenvevan.databinding.ActivityShoppingCartBindingImpl;
import de.zenvevan.databinding.ActivityStatusBindingImpl;
import de.zenvevan.databinding.ActivityVideoFrameFullScreenBindingImpl;
import de.zenvevan.databinding.ActivityWebBrowserBindingImpl;
import de.zenvevan.databinding.AnalyticsPermissionLayoutBindingImpl;
import de.zenvevan.databinding.AppBarMainLogoBindingImpl;
import de.zenvevan.databinding.AppBarMainTitleBindingImpl;
import de.zenvevan.databinding.AppBarTranslucentLogoBindingImpl;
import de.zenvevan.databinding.AvailabilityActionViewBindingImpl;
import de.zenvevan.databinding.BeaconItemBindingImpl;
import de.zenvevan.databinding.BeaconsDebugFragmentBindingImpl;
import de.zenvevan.databinding.BookingDetailsHeaderViewBindingImpl;
import de.zenvevan.databinding.BookingEditableLayoutBindingImpl;
import de.zenvevan.databinding.BookingListItemViewBindingImpl;
import de.zenvevan.databinding.BookingsDetailsFragmentBindingImpl;
import de.zenvevan.databinding.BookingsFragmentBindingImpl;
import de.zenvevan.databinding.BookingsGroupViewBindingImpl;
import de.zenvevan.databinding.BookingsListFragmentBindingImpl;
import de.zenvevan.databinding.BottomButtonLayoutBindingImpl;
import de.zenvevan.databinding.BottomSheetDialogItemBindingImpl;
import de.zenvevan.databinding.BottomSheetDialogLayoutBindingImpl;
import de.zenvevan.databinding.BrandInfoActivityBindingImpl;
import de.zenvevan.databinding.BrandInfoFragmentBindingImpl;
import de.zenvevan.databinding.BrandInfoItemHeaderBindingImpl;
import de.zenvevan.databinding.BrandInfoItemNodeBindingImpl;
import de.zenvevan.databinding.BrandInfoItemStayCountDownBindingImpl;
import de.zenvevan.databinding.BuffetAllergensLayoutBindingImpl;
import de.zenvevan.databinding.BuffetAllergyDoubleImageLayoutBindingImpl;
import de.zenvevan.databinding.BuffetAllergySingleImageLayoutBindingImpl;
import de.zenvevan.databinding.BuffetAllergyTextLayoutBindingImpl;
import de.zenvevan.databinding.BuffetIntroductionBindingImpl;
import de.zenvevan.databinding.BuffetIntroductionBottomLayoutBindingImpl;
import de.zenvevan.databinding.BuffetStatisticsHeaderBindingImpl;
import de.zenvevan.databinding.BuffetStatisticsItemBindingImpl;
import de.zenvevan.databinding.BuffetStatisticsListBindingImpl;
import de.zenvevan.databinding.BuffetTraitIconBindingImpl;
import de.zenvevan.databinding.BuffetVotingBindingImpl;
import de.zenvevan.databinding.BuffetVotingFinishedBindingImpl;
import de.zenvevan.databinding.ButtonRedBindingImpl;
import de.zenvevan.databinding.CatalogFragmentBindingImpl;
import de.zenvevan.databinding.CheckboxListItemBindingImpl;
import de.zenvevan.databinding.ConventionListItemBindingImpl;
import de.zenvevan.databinding.CustomWebBrowserFragmentBindingImpl;
import de.zenvevan.databinding.DatePickerItemBindingImpl;
import de.zenvevan.databinding.DetailsMoreActionsLayoutBindingImpl;
import de.zenvevan.databinding.DetailsScreenButtonLeftIconViewBindingImpl;
import de.zenvevan.databinding.DetailsScreenButtonTextIconActionBindingImpl;
import de.zenvevan.databinding.DetailsScreenCircleButtonBindingImpl;
import de.zenvevan.databinding.DetailsScreenInfoBindingImpl;
import de.zenvevan.databinding.DetailsScreenListButtonsViewBindingImpl;
import de.zenvevan.databinding.DetailsTextIconActionViewBindingImpl;
import de.zenvevan.databinding.DoorLockRegistrationBindingImpl;
import de.zenvevan.databinding.ExpandableDetailsItemBindingImpl;
import de.zenvevan.databinding.ExpandableTextViewBindingImpl;
import de.zenvevan.databinding.FieldBase64ViewBindingImpl;
import de.zenvevan.databinding.FieldDateTimeViewBindingImpl;
import de.zenvevan.databinding.FieldDetailOptionsBindingImpl;
import de.zenvevan.databinding.FieldEditTextViewBindingImpl;
import de.zenvevan.databinding.FieldHeaderViewBindingImpl;
import de.zenvevan.databinding.FieldHiddenViewBindingImpl;
import de.zenvevan.databinding.FieldInlineOptionsBindingImpl;
import de.zenvevan.databinding.FieldInsertFormViewBindingImpl;
import de.zenvevan.databinding.FieldOptionItemViewBindingImpl;
import de.zenvevan.databinding.FieldOptionsViewBindingImpl;
import de.zenvevan.databinding.FieldSectionSeparatorViewBindingImpl;
import de.zenvevan.databinding.FieldShoppingCartBindingImpl;
import de.zenvevan.databinding.FieldSpinnerViewBindingImpl;
import de.zenvevan.databinding.FieldSwitchViewBindingImpl;
import de.zenvevan.databinding.FieldSwitchWithTextViewBindingImpl;
import de.zenvevan.databinding.GamesWeekInterestsFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneyAdyenPaymentFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneyBalanceDetailsFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneyBalanceDetailsLineItemViewBindingImpl;
import de.zenvevan.databinding.GuestJourneyInvoiceFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneyLoadingDialogFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneyMyReservationFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneyOnlineCheckinFragmentBindingImpl;
import de.zenvevan.databinding.GuestJourneyOutstandingBalanceLayoutBindingImpl;
import de.zenvevan.databinding.GuestJourneyReservationLayoutBindingImpl;
import de.zenvevan.databinding.GuestJourneyRetrieveReservationFragmentBindingImpl;
import de.zenvevan.databinding.HomeImageTabItemBindingImpl;
import de.zenvevan.databinding.HomeTabItemBindingImpl;
import de.zenvevan.databinding.HotelItemViewBindingImpl;
import de.zenvevan.databinding.ImagePageViewBindingImpl;
import de.zenvevan.databinding.ImageTextCardViewLayoutBindingImpl;
import de.zenvevan.databinding.ImprintViewBindingImpl;
import de.zenvevan.databinding.InterestBubbleFilterBindingImpl;
import de.zenvevan.databinding.KidsOverviewBindingImpl;
import de.zenvevan.databinding.LoadingFragmentBindingImpl;
import de.zenvevan.databinding.MainListHeaderBindingImpl;
import de.zenvevan.databinding.MainListItemViewBindingImpl;
import de.zenvevan.databinding.MainNavigationBindingImpl;
import de.zenvevan.databinding.MainNavigationScreenBindingImpl;
import de.zenvevan.databinding.MainNavigationScreenBindingSw600dpImpl;
import de.zenvevan.databinding.NavigationAccountHeaderViewBindingImpl;
import de.zenvevan.databinding.NoContentSimpleLayoutBindingImpl;
import de.zenvevan.databinding.OfferItemViewBindingImpl;
import de.zenvevan.databinding.OpenBalanceViewBindingImpl;
import de.zenvevan.databinding.OrderListItemBindingImpl;
import de.zenvevan.databinding.OverviewListItemBindingImpl;
import de.zenvevan.databinding.ParticipatingGroupDividerBindingImpl;
import de.zenvevan.databinding.ParticipatingHotelItemBindingImpl;
import de.zenvevan.databinding.ParticipatingHotelsStyckyHeaderBindingImpl;
import de.zenvevan.databinding.ParticipatingPermissionItemBindingImpl;
import de.zenvevan.databinding.PermissionRequestViewBindingImpl;
import de.zenvevan.databinding.PinboardAddPostBindingImpl;
import de.zenvevan.databinding.PinboardFragmentBindingImpl;
import de.zenvevan.databinding.PinboardIntroBottomSheetDialogLayoutBindingImpl;
import de.zenvevan.databinding.PinboardIntroductionLayoutBindingImpl;
import de.zenvevan.databinding.PinboardPostDetailsBindingImpl;
import de.zenvevan.databinding.PinboardPostDetailsHeaderBindingImpl;
import de.zenvevan.databinding.PinboardPostInfoBindingImpl;
import de.zenvevan.databinding.PinboardPostInfoOldBindingImpl;
import de.zenvevan.databinding.PinboardProfileLayoutBindingImpl;
import de.zenvevan.databinding.PostBubbleLayoutBindingImpl;
import de.zenvevan.databinding.PostDetailsDateLayoutBindingImpl;
import de.zenvevan.databinding.PostDetailsListItemMineLayoutBindingImpl;
import de.zenvevan.databinding.PostDetailsListItemOtherLayoutBindingImpl;
import de.zenvevan.databinding.PostDetailsRepliesListMineLayoutBindingImpl;
import de.zenvevan.databinding.PostDetailsRepliesListOtherLayoutBindingImpl;
import de.zenvevan.databinding.PostFormItemListBindingImpl;
import de.zenvevan.databinding.PostListItemBindingImpl;
import de.zenvevan.databinding.PostListItemOldBindingImpl;
import de.zenvevan.databinding.PostRepliesListLayoutBindingImpl;
import de.zenvevan.databinding.PostReplyBaseLayoutBindingImpl;
import de.zenvevan.databinding.PostReplyLayoutBindingImpl;
import de.zenvevan.databinding.PostReportedDialogLayoutBindingImpl;
import de.zenvevan.databinding.PreferencesListItemBindingImpl;
import de.zenvevan.databinding.PreferencesListItemCheckBoxBindingImpl;
import de.zenvevan.databinding.PrivacyInfoLinkViewBindingImpl;
import de.zenvevan.databinding.ProductDetailsFragmentBindingImpl;
import de.zenvevan.databinding.RadioButtonListItemBindingImpl;
import de.zenvevan.databinding.RectangularHintLayoutBindingImpl;
import de.zenvevan.databinding.RegistrationFormBindingImpl;
import de.zenvevan.databinding.RegistrationSignatureBindingImpl;
import de.zenvevan.databinding.RetryLayoutBindingImpl;
import de.zenvevan.databinding.ScreenActivitiesListBindingImpl;
import de.zenvevan.databinding.ScreenCallBindingImpl;
import de.zenvevan.databinding.ScreenContactBindingImpl;
import de.zenvevan.databinding.ScreenConventionCodeBindingImpl;
import de.zenvevan.databinding.ScreenConventionCodeConventionsBindingImpl;
import de.zenvevan.databinding.ScreenDirectoryBindingImpl;
import de.zenvevan.databinding.ScreenGlobalSearchBindingImpl;
import de.zenvevan.databinding.ScreenImageGalleryBindingImpl;
import de.zenvevan.databinding.ScreenMainDetailsBindingImpl;
import de.zenvevan.databinding.ScreenOffersBindingImpl;
import de.zenvevan.databinding.ScreenParticipatingHotelsBindingImpl;
import de.zenvevan.databinding.ScreenPinboardBindingImpl;
import de.zenvevan.databinding.ScreenPreferencesBindingImpl;
import de.zenvevan.databinding.ScreenProfileBindingImpl;
import de.zenvevan.databinding.ScreenSimpleMapBindingImpl;
import de.zenvevan.databinding.ScreenWebsiteDetailsBindingImpl;
import de.zenvevan.databinding.ServiceFeeItemBindingImpl;
import de.zenvevan.databinding.StayCountDownViewBindingImpl;
import de.zenvevan.databinding.TaxonomiesFragmentBindingImpl;
import de.zenvevan.databinding.ThumbImageViewBindingImpl;
import de.zenvevan.databinding.TotalItemBindingImpl;
import de.zenvevan.databinding.VideoPageViewBindingImpl;
import de.zenvevan.databinding.WelcomeHomeDailyListBindingImpl;
import de.zenvevan.databinding.WelcomeHomeDailyViewBindingImpl;
import de.zenvevan.databinding.WelcomeHomeHeaderHotelImageBindingImpl;
import de.zenvevan.databinding.WelcomeHomeHotelFragmentBindingImpl;
import de.zenvevan.databinding.WelcomeHomePermissionItemBindingImpl;
import de.zenvevan.databinding.ZoomableImagePageViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table is static, so all instances share the same maps and an instance holds no
 * state of its own. Its public surface is five overrides: two forms of getDataBinder, getLayoutId,
 * convertBrIdToString and collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 1 to 175, following the order of the layout names. Zero is
   * never used, because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * reads 0 as "not a layout of this mapper". The blocks are 1–50, 51–100, 101–150 and 151–175,
   * and each constant must sit in the block whose method holds its case.
   */
  private static final int LAYOUT_ACCOUNTFIELDVIEW = 1;

  private static final int LAYOUT_ACCOUNTINFOVIEW = 2;

  private static final int LAYOUT_ACCOUNTLOGINACTIVITY = 3;

  private static final int LAYOUT_ACCOUNTLOGINEMBEDDEDWEBVIEWFRAGMENT = 4;

  private static final int LAYOUT_ACCOUNTPROFILEACTIVITY = 5;

  private static final int LAYOUT_ACTIVITYCADDIEREGISTRATION = 6;

  private static final int LAYOUT_ACTIVITYCONTAINER = 7;

  private static final int LAYOUT_ACTIVITYDATESECTIONVIEW = 8;

  private static final int LAYOUT_ACTIVITYEXPERIENCEPLATFORM = 9;

  private static final int LAYOUT_ACTIVITYGUESTJOURNEY = 10;

  private static final int LAYOUT_ACTIVITYGUESTJOURNEYINVOICE = 11;

  private static final int LAYOUT_ACTIVITYGUESTJOURNEYLOADINGDIALOG = 12;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 13;

  private static final int LAYOUT_ACTIVITYSTATUS = 14;

  private static final int LAYOUT_ACTIVITYVIDEOFRAMEFULLSCREEN = 15;

  private static final int LAYOUT_ACTIVITYWEBBROWSER = 16;

  private static final int LAYOUT_ANALYTICSPERMISSIONLAYOUT = 17;

  private static final int LAYOUT_APPBARMAINLOGO = 18;

  private static final int LAYOUT_APPBARMAINTITLE = 19;

  private static final int LAYOUT_APPBARTRANSLUCENTLOGO = 20;

  private static final int LAYOUT_AVAILABILITYACTIONVIEW = 21;

  private static final int LAYOUT_BEACONITEM = 22;

  private static final int LAYOUT_BEACONSDEBUGFRAGMENT = 23;

  private static final int LAYOUT_BOOKINGDETAILSHEADERVIEW = 24;

  private static final int LAYOUT_BOOKINGEDITABLELAYOUT = 25;

  private static final int LAYOUT_BOOKINGLISTITEMVIEW = 26;

  private static final int LAYOUT_BOOKINGSDETAILSFRAGMENT = 27;

  private static final int LAYOUT_BOOKINGSFRAGMENT = 28;

  private static final int LAYOUT_BOOKINGSGROUPVIEW = 29;

  private static final int LAYOUT_BOOKINGSLISTFRAGMENT = 30;

  private static final int LAYOUT_BOTTOMBUTTONLAYOUT = 31;

  private static final int LAYOUT_BOTTOMSHEETDIALOGITEM = 32;

  private static final int LAYOUT_BOTTOMSHEETDIALOGLAYOUT = 33;

  private static final int LAYOUT_BRANDINFOACTIVITY = 34;

  private static final int LAYOUT_BRANDINFOFRAGMENT = 35;

  private static final int LAYOUT_BRANDINFOITEMHEADER = 36;

  private static final int LAYOUT_BRANDINFOITEMNODE = 37;

  private static final int LAYOUT_BRANDINFOITEMSTAYCOUNTDOWN = 38;

  private static final int LAYOUT_BUFFETALLERGENSLAYOUT = 39;

  private static final int LAYOUT_BUFFETALLERGYDOUBLEIMAGELAYOUT = 40;

  private static final int LAYOUT_BUFFETALLERGYSINGLEIMAGELAYOUT = 41;

  private static final int LAYOUT_BUFFETALLERGYTEXTLAYOUT = 42;

  private static final int LAYOUT_BUFFETINTRODUCTION = 43;

  private static final int LAYOUT_BUFFETINTRODUCTIONBOTTOMLAYOUT = 44;

  private static final int LAYOUT_BUFFETSTATISTICSHEADER = 45;

  private static final int LAYOUT_BUFFETSTATISTICSITEM = 46;

  private static final int LAYOUT_BUFFETSTATISTICSLIST = 47;

  private static final int LAYOUT_BUFFETTRAITICON = 48;

  private static final int LAYOUT_BUFFETVOTING = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it.
   * Renumbering it to 51 would route it to internalGetViewDataBinding1, which has no case for it
   * and would return null.
   */
  private static final int LAYOUT_BUFFETVOTINGFINISHED = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
   * internalGetViewDataBinding1 rather than to the method before it.
   */
  private static final int LAYOUT_BUTTONRED = 51;

  private static final int LAYOUT_CATALOGFRAGMENT = 52;

  private static final int LAYOUT_CHECKBOXLISTITEM = 53;

  private static final int LAYOUT_CONVENTIONLISTITEM = 54;

  private static final int LAYOUT_CUSTOMWEBBROWSERFRAGMENT = 55;

  private static final int LAYOUT_DATEPICKERITEM = 56;

  private static final int LAYOUT_DETAILSMOREACTIONSLAYOUT = 57;

  private static final int LAYOUT_DETAILSSCREENBUTTONLEFTICONVIEW = 58;

  private static final int LAYOUT_DETAILSSCREENBUTTONTEXTICONACTION = 59;

  private static final int LAYOUT_DETAILSSCREENCIRCLEBUTTON = 60;

  private static final int LAYOUT_DETAILSSCREENINFO = 61;

  private static final int LAYOUT_DETAILSSCREENLISTBUTTONSVIEW = 62;

  private static final int LAYOUT_DETAILSTEXTICONACTIONVIEW = 63;

  private static final int LAYOUT_DOORLOCKREGISTRATION = 64;

  private static final int LAYOUT_EXPANDABLEDETAILSITEM = 65;

  private static final int LAYOUT_EXPANDABLETEXTVIEW = 66;

  private static final int LAYOUT_FIELDBASE64VIEW = 67;

  private static final int LAYOUT_FIELDDATETIMEVIEW = 68;

  private static final int LAYOUT_FIELDDETAILOPTIONS = 69;

  private static final int LAYOUT_FIELDEDITTEXTVIEW = 70;

  private static final int LAYOUT_FIELDHEADERVIEW = 71;

  private static final int LAYOUT_FIELDHIDDENVIEW = 72;

  private static final int LAYOUT_FIELDINLINEOPTIONS = 73;

  private static final int LAYOUT_FIELDINSERTFORMVIEW = 74;

  private static final int LAYOUT_FIELDOPTIONITEMVIEW = 75;

  private static final int LAYOUT_FIELDOPTIONSVIEW = 76;

  private static final int LAYOUT_FIELDSECTIONSEPARATORVIEW = 77;

  private static final int LAYOUT_FIELDSHOPPINGCART = 78;

  private static final int LAYOUT_FIELDSPINNERVIEW = 79;

  private static final int LAYOUT_FIELDSWITCHVIEW = 80;

  private static final int LAYOUT_FIELDSWITCHWITHTEXTVIEW = 81;

  private static final int LAYOUT_GAMESWEEKINTERESTSFRAGMENT = 82;

  private static final int LAYOUT_GUESTJOURNEYADYENPAYMENTFRAGMENT = 83;

  private static final int LAYOUT_GUESTJOURNEYBALANCEDETAILSFRAGMENT = 84;

  private static final int LAYOUT_GUESTJOURNEYBALANCEDETAILSLINEITEMVIEW = 85;

  private static final int LAYOUT_GUESTJOURNEYINVOICEFRAGMENT = 86;

  private static final int LAYOUT_GUESTJOURNEYLOADINGDIALOGFRAGMENT = 87;

  private static final int LAYOUT_GUESTJOURNEYMYRESERVATIONFRAGMENT = 88;

  private static final int LAYOUT_GUESTJOURNEYONLINECHECKINFRAGMENT = 89;

  private static final int LAYOUT_GUESTJOURNEYOUTSTANDINGBALANCELAYOUT = 90;

  private static final int LAYOUT_GUESTJOURNEYRESERVATIONLAYOUT = 91;

  private static final int LAYOUT_GUESTJOURNEYRETRIEVERESERVATIONFRAGMENT = 92;

  private static final int LAYOUT_HOMEIMAGETABITEM = 93;

  private static final int LAYOUT_HOMETABITEM = 94;

  private static final int LAYOUT_HOTELITEMVIEW = 95;

  private static final int LAYOUT_IMAGEPAGEVIEW = 96;

  private static final int LAYOUT_IMAGETEXTCARDVIEWLAYOUT = 97;

  private static final int LAYOUT_IMPRINTVIEW = 98;

  private static final int LAYOUT_INTERESTBUBBLEFILTER = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1 with integer division, so it still belongs to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_KIDSOVERVIEW = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 handles it.
   */
  private static final int LAYOUT_LOADINGFRAGMENT = 101;

  private static final int LAYOUT_MAINLISTHEADER = 102;

  private static final int LAYOUT_MAINLISTITEMVIEW = 103;

  private static final int LAYOUT_MAINNAVIGATION = 104;

  /**
   * This single id serves two folder variants of main_navigation_screen. Which binding class is
   * built is decided later from the root view's tag, not from this number.
   */
  private static final int LAYOUT_MAINNAVIGATIONSCREEN = 105;

  private static final int LAYOUT_NAVIGATIONACCOUNTHEADERVIEW = 106;

  private static final int LAYOUT_NOCONTENTSIMPLELAYOUT = 107;

  private static final int LAYOUT_OFFERITEMVIEW = 108;

  private static final int LAYOUT_OPENBALANCEVIEW = 109;

  private static final int LAYOUT_ORDERLISTITEM = 110;

  private static final int LAYOUT_OVERVIEWLISTITEM = 111;

  private static final int LAYOUT_PARTICIPATINGGROUPDIVIDER = 112;

  private static final int LAYOUT_PARTICIPATINGHOTELITEM = 113;

  private static final int LAYOUT_PARTICIPATINGHOTELSSTYCKYHEADER = 114;

  private static final int LAYOUT_PARTICIPATINGPERMISSIONITEM = 115;

  private static final int LAYOUT_PERMISSIONREQUESTVIEW = 116;

  private static final int LAYOUT_PINBOARDADDPOST = 117;

  private static final int LAYOUT_PINBOARDFRAGMENT = 118;

  private static final int LAYOUT_PINBOARDINTROBOTTOMSHEETDIALOGLAYOUT = 119;

  private static final int LAYOUT_PINBOARDINTRODUCTIONLAYOUT = 120;

  private static final int LAYOUT_PINBOARDPOSTDETAILS = 121;

  private static final int LAYOUT_PINBOARDPOSTDETAILSHEADER = 122;

  private static final int LAYOUT_PINBOARDPOSTINFO = 123;

  private static final int LAYOUT_PINBOARDPOSTINFOOLD = 124;

  private static final int LAYOUT_PINBOARDPROFILELAYOUT = 125;

  private static final int LAYOUT_POSTBUBBLELAYOUT = 126;

  private static final int LAYOUT_POSTDETAILSDATELAYOUT = 127;

  private static final int LAYOUT_POSTDETAILSLISTITEMMINELAYOUT = 128;

  private static final int LAYOUT_POSTDETAILSLISTITEMOTHERLAYOUT = 129;

  private static final int LAYOUT_POSTDETAILSREPLIESLISTMINELAYOUT = 130;

  private static final int LAYOUT_POSTDETAILSREPLIESLISTOTHERLAYOUT = 131;

  private static final int LAYOUT_POSTFORMITEMLIST = 132;

  private static final int LAYOUT_POSTLISTITEM = 133;

  private static final int LAYOUT_POSTLISTITEMOLD = 134;

  private static final int LAYOUT_POSTREPLIESLISTLAYOUT = 135;

  private static final int LAYOUT_POSTREPLYBASELAYOUT = 136;

  private static final int LAYOUT_POSTREPLYLAYOUT = 137;

  private static final int LAYOUT_POSTREPORTEDDIALOGLAYOUT = 138;

  private static final int LAYOUT_PREFERENCESLISTITEM = 139;

  private static final int LAYOUT_PREFERENCESLISTITEMCHECKBOX = 140;

  private static final int LAYOUT_PRIVACYINFOLINKVIEW = 141;

  private static final int LAYOUT_PRODUCTDETAILSFRAGMENT = 142;

  private static final int LAYOUT_RADIOBUTTONLISTITEM = 143;

  private static final int LAYOUT_RECTANGULARHINTLAYOUT = 144;

  private static final int LAYOUT_REGISTRATIONFORM = 145;

  private static final int LAYOUT_REGISTRATIONSIGNATURE = 146;

  private static final int LAYOUT_RETRYLAYOUT = 147;

  private static final int LAYOUT_SCREENACTIVITIESLIST = 148;

  private static final int LAYOUT_SCREENCALL = 149;

  /**
   * Last id of the third block: (150 - 1) / 50 = 2, so it is handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SCREENCONTACT = 150;

  /**
   * First id of the fourth block: (151 - 1) / 50 = 3, so internalGetViewDataBinding3 handles it.
   */
  private static final int LAYOUT_SCREENCONVENTIONCODE = 151;

  private static final int LAYOUT_SCREENCONVENTIONCODECONVENTIONS = 152;

  private static final int LAYOUT_SCREENDIRECTORY = 153;

  private static final int LAYOUT_SCREENGLOBALSEARCH = 154;

  private static final int LAYOUT_SCREENIMAGEGALLERY = 155;

  private static final int LAYOUT_SCREENMAINDETAILS = 156;

  private static final int LAYOUT_SCREENOFFERS = 157;

  private static final int LAYOUT_SCREENPARTICIPATINGHOTELS = 158;

  private static final int LAYOUT_SCREENPINBOARD = 159;

  private static final int LAYOUT_SCREENPREFERENCES = 160;

  private static final int LAYOUT_SCREENPROFILE = 161;

  private static final int LAYOUT_SCREENSIMPLEMAP = 162;

  private static final int LAYOUT_SCREENWEBSITEDETAILS = 163;

  private static final int LAYOUT_SERVICEFEEITEM = 164;

  private static final int LAYOUT_STAYCOUNTDOWNVIEW = 165;

  private static final int LAYOUT_TAXONOMIESFRAGMENT = 166;

  private static final int LAYOUT_THUMBIMAGEVIEW = 167;

  private static final int LAYOUT_TOTALITEM = 168;

  private static final int LAYOUT_VIDEOPAGEVIEW = 169;

  private static final int LAYOUT_WELCOMEHOMEDAILYLIST = 170;

  private static final int LAYOUT_WELCOMEHOMEDAILYVIEW = 171;

  private static final int LAYOUT_WELCOMEHOMEHEADERHOTELIMAGE = 172;

  private static final int LAYOUT_WELCOMEHOMEHOTELFRAGMENT = 173;

  private static final int LAYOUT_WELCOMEHOMEPERMISSIONITEM = 174;

  /**
   * Highest internal id, matching the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. (175 - 1) / 50
   * = 3, and new ids up to 200 would still land in block 3. Id 201 would give 4, which the
   * dispatch switch in getDataBinder does not handle, so it would fall through to null.
   */
  private static final int LAYOUT_ZOOMABLEIMAGEPAGEVIEW = 175;

  /**
   * Maps each layout id passed by callers to the internal id of the same name. Its capacity of 175
   * matches the number of puts below, so the array does not grow while it is filled. A layout id
   * not held here reads back as 0, which is how getDataBinder recognises layouts it does not own.
   * It is written only in the static block below and read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(175);

  static {
    // The static block runs once, when the class is first initialised, so the map is complete
    // before any getDataBinder call reads it. A layout left out of this block is never bound, even
    // when its switch case exists, because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.account_field_view, LAYOUT_ACCOUNTFIELDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.account_info_view, LAYOUT_ACCOUNTINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.account_login_activity, LAYOUT_ACCOUNTLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.account_login_embedded_web_view_fragment, LAYOUT_ACCOUNTLOGINEMBEDDEDWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.account_profile_activity, LAYOUT_ACCOUNTPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.activity_caddie_registration, LAYOUT_ACTIVITYCADDIEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.activity_date_section_view, LAYOUT_ACTIVITYDATESECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.activity_experience_platform, LAYOUT_ACTIVITYEXPERIENCEPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.activity_guest_journey, LAYOUT_ACTIVITYGUESTJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.activity_guest_journey_invoice, LAYOUT_ACTIVITYGUESTJOURNEYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.activity_guest_journey_loading_dialog, LAYOUT_ACTIVITYGUESTJOURNEYLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.activity_status, LAYOUT_ACTIVITYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.activity_video_frame_full_screen, LAYOUT_ACTIVITYVIDEOFRAMEFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.activity_web_browser, LAYOUT_ACTIVITYWEBBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.analytics_permission_layout, LAYOUT_ANALYTICSPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.app_bar_main_logo, LAYOUT_APPBARMAINLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.app_bar_main_title, LAYOUT_APPBARMAINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.app_bar_translucent_logo, LAYOUT_APPBARTRANSLUCENTLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.availability_action_view, LAYOUT_AVAILABILITYACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.beacon_item, LAYOUT_BEACONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.beacons_debug_fragment, LAYOUT_BEACONSDEBUGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.booking_details_header_view, LAYOUT_BOOKINGDETAILSHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.booking_editable_layout, LAYOUT_BOOKINGEDITABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.booking_list_item_view, LAYOUT_BOOKINGLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.bookings_details_fragment, LAYOUT_BOOKINGSDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.bookings_fragment, LAYOUT_BOOKINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.bookings_group_view, LAYOUT_BOOKINGSGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.bookings_list_fragment, LAYOUT_BOOKINGSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.bottom_button_layout, LAYOUT_BOTTOMBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.bottom_sheet_dialog_item, LAYOUT_BOTTOMSHEETDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.bottom_sheet_dialog_layout, LAYOUT_BOTTOMSHEETDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.brand_info_activity, LAYOUT_BRANDINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.brand_info_fragment, LAYOUT_BRANDINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.brand_info_item_header, LAYOUT_BRANDINFOITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.brand_info_item_node, LAYOUT_BRANDINFOITEMNODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.brand_info_item_stay_count_down, LAYOUT_BRANDINFOITEMSTAYCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_allergens_layout, LAYOUT_BUFFETALLERGENSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_allergy_double_image_layout, LAYOUT_BUFFETALLERGYDOUBLEIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_allergy_single_image_layout, LAYOUT_BUFFETALLERGYSINGLEIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_allergy_text_layout, LAYOUT_BUFFETALLERGYTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_introduction, LAYOUT_BUFFETINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_introduction_bottom_layout, LAYOUT_BUFFETINTRODUCTIONBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_statistics_header, LAYOUT_BUFFETSTATISTICSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_statistics_item, LAYOUT_BUFFETSTATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_statistics_list, LAYOUT_BUFFETSTATISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_trait_icon, LAYOUT_BUFFETTRAITICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_voting, LAYOUT_BUFFETVOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.buffet_voting_finished, LAYOUT_BUFFETVOTINGFINISHED);
    // This is the first entry whose internal id, 51, routes to internalGetViewDataBinding1 rather
    // than to the first block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.button_red, LAYOUT_BUTTONRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.catalog_fragment, LAYOUT_CATALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.checkbox_list_item, LAYOUT_CHECKBOXLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.convention_list_item, LAYOUT_CONVENTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.custom_web_browser_fragment, LAYOUT_CUSTOMWEBBROWSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.date_picker_item, LAYOUT_DATEPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.details_more_actions_layout, LAYOUT_DETAILSMOREACTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.details_screen_button_left_icon_view, LAYOUT_DETAILSSCREENBUTTONLEFTICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.details_screen_button_text_icon_action, LAYOUT_DETAILSSCREENBUTTONTEXTICONACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.details_screen_circle_button, LAYOUT_DETAILSSCREENCIRCLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.details_screen_info, LAYOUT_DETAILSSCREENINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.details_screen_list_buttons_view, LAYOUT_DETAILSSCREENLISTBUTTONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.details_text_icon_action_view, LAYOUT_DETAILSTEXTICONACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.door_lock_registration, LAYOUT_DOORLOCKREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.expandable_details_item, LAYOUT_EXPANDABLEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.expandable_text_view, LAYOUT_EXPANDABLETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_base64_view, LAYOUT_FIELDBASE64VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_date_time_view, LAYOUT_FIELDDATETIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_detail_options, LAYOUT_FIELDDETAILOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_edit_text_view, LAYOUT_FIELDEDITTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_header_view, LAYOUT_FIELDHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_hidden_view, LAYOUT_FIELDHIDDENVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_inline_options, LAYOUT_FIELDINLINEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_insert_form_view, LAYOUT_FIELDINSERTFORMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_option_item_view, LAYOUT_FIELDOPTIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_options_view, LAYOUT_FIELDOPTIONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_section_separator_view, LAYOUT_FIELDSECTIONSEPARATORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_shopping_cart, LAYOUT_FIELDSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_spinner_view, LAYOUT_FIELDSPINNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_switch_view, LAYOUT_FIELDSWITCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.field_switch_with_text_view, LAYOUT_FIELDSWITCHWITHTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.games_week_interests_fragment, LAYOUT_GAMESWEEKINTERESTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.guest_journey_adyen_payment_fragment, LAYOUT_GUESTJOURNEYADYENPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.guest_journey_balance_details_fragment, LAYOUT_GUESTJOURNEYBALANCEDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.guest_journey_balance_details_line_item_view, LAYOUT_GUESTJOURNEYBALANCEDETAILSLINEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.guest_journey_invoice_fragment, LAYOUT_GUESTJOURNEYINVOICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.guest_journey_loading_dialog_fragment, LAYOUT_GUESTJOURNEYLOADINGDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.guest_journey_my_reservation_fragment, LAYOUT_GUESTJOURNEYMYRESERVATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.guest_journey_online_checkin_fragment, LAYOUT_GUESTJOURNEYONLINECHECKINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.guest_journey_outstanding_balance_layout, LAYOUT_GUESTJOURNEYOUTSTANDINGBALANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.guest_journey_reservation_layout, LAYOUT_GUESTJOURNEYRESERVATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.guest_journey_retrieve_reservation_fragment, LAYOUT_GUESTJOURNEYRETRIEVERESERVATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.home_image_tab_item, LAYOUT_HOMEIMAGETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.home_tab_item, LAYOUT_HOMETABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.hotel_item_view, LAYOUT_HOTELITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.image_page_view, LAYOUT_IMAGEPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.image_text_card_view_layout, LAYOUT_IMAGETEXTCARDVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.imprint_view, LAYOUT_IMPRINTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.interest_bubble_filter, LAYOUT_INTERESTBUBBLEFILTER);
    // Id 100 closes the second block; kids_overview is the last layout dispatched to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.kids_overview, LAYOUT_KIDSOVERVIEW);
    // Id 101 opens the third block, so loading_fragment is bound by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.loading_fragment, LAYOUT_LOADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.main_list_header, LAYOUT_MAINLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.main_list_item_view, LAYOUT_MAINLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.main_navigation, LAYOUT_MAINNAVIGATION);
    // There is one entry for main_navigation_screen even though two folder variants share this
    // layout id. The tag check in internalGetViewDataBinding2 later chooses between the two
    // binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.main_navigation_screen, LAYOUT_MAINNAVIGATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.navigation_account_header_view, LAYOUT_NAVIGATIONACCOUNTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.no_content_simple_layout, LAYOUT_NOCONTENTSIMPLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.offer_item_view, LAYOUT_OFFERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.open_balance_view, LAYOUT_OPENBALANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.order_list_item, LAYOUT_ORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.overview_list_item, LAYOUT_OVERVIEWLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.participating_group_divider, LAYOUT_PARTICIPATINGGROUPDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.participating_hotel_item, LAYOUT_PARTICIPATINGHOTELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.participating_hotels_stycky_header, LAYOUT_PARTICIPATINGHOTELSSTYCKYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.participating_permission_item, LAYOUT_PARTICIPATINGPERMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.permission_request_view, LAYOUT_PERMISSIONREQUESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.pinboard_add_post, LAYOUT_PINBOARDADDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.pinboard_fragment, LAYOUT_PINBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.pinboard_intro_bottom_sheet_dialog_layout, LAYOUT_PINBOARDINTROBOTTOMSHEETDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.pinboard_introduction_layout, LAYOUT_PINBOARDINTRODUCTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.pinboard_post_details, LAYOUT_PINBOARDPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.pinboard_post_details_header, LAYOUT_PINBOARDPOSTDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.pinboard_post_info, LAYOUT_PINBOARDPOSTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.pinboard_post_info_old, LAYOUT_PINBOARDPOSTINFOOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.pinboard_profile_layout, LAYOUT_PINBOARDPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.post_bubble_layout, LAYOUT_POSTBUBBLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.post_details_date_layout, LAYOUT_POSTDETAILSDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.post_details_list_item_mine_layout, LAYOUT_POSTDETAILSLISTITEMMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.post_details_list_item_other_layout, LAYOUT_POSTDETAILSLISTITEMOTHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.post_details_replies_list_mine_layout, LAYOUT_POSTDETAILSREPLIESLISTMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.post_details_replies_list_other_layout, LAYOUT_POSTDETAILSREPLIESLISTOTHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.post_form_item_list, LAYOUT_POSTFORMITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.post_list_item, LAYOUT_POSTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.post_list_item_old, LAYOUT_POSTLISTITEMOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.post_replies_list_layout, LAYOUT_POSTREPLIESLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.post_reply_base_layout, LAYOUT_POSTREPLYBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.post_reply_layout, LAYOUT_POSTREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.post_reported_dialog_layout, LAYOUT_POSTREPORTEDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.preferences_list_item, LAYOUT_PREFERENCESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.preferences_list_item_check_box, LAYOUT_PREFERENCESLISTITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.privacy_info_link_view, LAYOUT_PRIVACYINFOLINKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.product_details_fragment, LAYOUT_PRODUCTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.radio_button_list_item, LAYOUT_RADIOBUTTONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.rectangular_hint_layout, LAYOUT_RECTANGULARHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.registration_form, LAYOUT_REGISTRATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.registration_signature, LAYOUT_REGISTRATIONSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.retry_layout, LAYOUT_RETRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_activities_list, LAYOUT_SCREENACTIVITIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_call, LAYOUT_SCREENCALL);
    // Id 150 is the last one in the third block; every put from the next line on maps into
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_contact, LAYOUT_SCREENCONTACT);
    // Id 151 gives (151 - 1) / 50 = 3, the first entry served by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_convention_code, LAYOUT_SCREENCONVENTIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_convention_code_conventions, LAYOUT_SCREENCONVENTIONCODECONVENTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_directory, LAYOUT_SCREENDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_global_search, LAYOUT_SCREENGLOBALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_image_gallery, LAYOUT_SCREENIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_main_details, LAYOUT_SCREENMAINDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_offers, LAYOUT_SCREENOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_participating_hotels, LAYOUT_SCREENPARTICIPATINGHOTELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_pinboard, LAYOUT_SCREENPINBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_preferences, LAYOUT_SCREENPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_profile, LAYOUT_SCREENPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_simple_map, LAYOUT_SCREENSIMPLEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.screen_website_details, LAYOUT_SCREENWEBSITEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.service_fee_item, LAYOUT_SERVICEFEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.stay_count_down_view, LAYOUT_STAYCOUNTDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.taxonomies_fragment, LAYOUT_TAXONOMIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.thumb_image_view, LAYOUT_THUMBIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.total_item, LAYOUT_TOTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.video_page_view, LAYOUT_VIDEOPAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.welcome_home_daily_list, LAYOUT_WELCOMEHOMEDAILYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.welcome_home_daily_view, LAYOUT_WELCOMEHOMEDAILYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.welcome_home_header_hotel_image, LAYOUT_WELCOMEHOMEHEADERHOTELIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.welcome_home_hotel_fragment, LAYOUT_WELCOMEHOMEHOTELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.welcome_home_permission_item, LAYOUT_WELCOMEHOMEPERMISSIONITEM);
    // The final put brings the map to 175 entries, which equals its initial capacity and the
    // highest internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(de.zenvevan.R.layout.zoomable_image_page_view, LAYOUT_ZOOMABLEIMAGEPAGEVIEW);
  }

  /**
   * Handles internal ids 1 to 50. For the given id it compares the tag with the one string that
   * layout's root view is expected to carry. On a match it returns a new binding built from
   * component and view; any other tag throws IllegalArgumentException naming the layout and the
   * tag received. Each literal is the receiver of equals, so a tag of a different type simply
   * fails the comparison and goes to the throw instead of raising ClassCastException.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case body either returns or throws, so no case falls through into the next one, and
    // the order of the cases has no effect on the result.
    switch(internalId) {
      // Internal id 1: (1 - 1) / 50 = 0 selects this method. The tag must name the plain layout
      // folder; the account_field_view layout accepts no other variant.
      case  LAYOUT_ACCOUNTFIELDVIEW: {
        if ("layout/account_field_view_0".equals(tag)) {
          return new AccountFieldViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_field_view is invalid. Received: " + tag);
      }
      // Internal id 2. A root view whose tag names another layout reaches the throw even when the
      // caller's layout id was correct, which shows that the view and the id came from different
      // layouts.
      case  LAYOUT_ACCOUNTINFOVIEW: {
        if ("layout/account_info_view_0".equals(tag)) {
          return new AccountInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_info_view is invalid. Received: " + tag);
      }
      // Internal id 3. The accepted tag string is also a key in InnerLayoutIdLookup, so
      // getLayoutId on this tag returns the same layout id that led here.
      case  LAYOUT_ACCOUNTLOGINACTIVITY: {
        if ("layout/account_login_activity_0".equals(tag)) {
          return new AccountLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_login_activity is invalid. Received: " + tag);
      }
      // Internal id 4. equals is an exact comparison, so a tag that merely starts with the
      // expected text does not match.
      case  LAYOUT_ACCOUNTLOGINEMBEDDEDWEBVIEWFRAGMENT: {
        if ("layout/account_login_embedded_web_view_fragment_0".equals(tag)) {
          return new AccountLoginEmbeddedWebViewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_login_embedded_web_view_fragment is invalid. Received: " + tag);
      }
      // Internal id 5, still in the first block because (5 - 1) / 50 = 0.
      case  LAYOUT_ACCOUNTPROFILEACTIVITY: {
        if ("layout/account_profile_activity_0".equals(tag)) {
          return new AccountProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_profile_activity is invalid. Received: " + tag);
      }
      // Internal id 6. Only one folder variant is accepted; a tag with another folder prefix is
      // reported in the exception message as received.
      case  LAYOUT_ACTIVITYCADDIEREGISTRATION: {
        if ("layout/activity_caddie_registration_0".equals(tag)) {
          return new ActivityCaddieRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_caddie_registration is invalid. Received: " + tag);
      }
      // Internal id 7. On success the new binding is returned directly, and no other case in this
      // method runs.
      case  LAYOUT_ACTIVITYCONTAINER: {
        if ("layout/activity_container_0".equals(tag)) {
          return new ActivityContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
      }
      // Internal id 8. This layout's name begins like an activity layout, but only the exact tag
      // string below binds it.
      case  LAYOUT_ACTIVITYDATESECTIONVIEW: {
        if ("layout/activity_date_section_view_0".equals(tag)) {
          return new ActivityDateSectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_section_view is invalid. Received: " + tag);
      }
      // Internal id 9: (9 - 1) / 50 = 0, so it belongs to this first block.
      case  LAYOUT_ACTIVITYEXPERIENCEPLATFORM: {
        if ("layout/activity_experience_platform_0".equals(tag)) {
          return new ActivityExperiencePlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_experience_platform is invalid. Received: " + tag);
      }
      // Internal id 10. The tag of activity_guest_journey_invoice begins with this layout's name,
      // but it fails equals here because the strings differ in length.
      case  LAYOUT_ACTIVITYGUESTJOURNEY: {
        if ("layout/activity_guest_journey_0".equals(tag)) {
          return new ActivityGuestJourneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_journey is invalid. Received: " + tag);
      }
      // Internal id 11. A different internal id, 86 in the second block, belongs to
      // guest_journey_invoice_fragment, so the two layouts never share a case.
      case  LAYOUT_ACTIVITYGUESTJOURNEYINVOICE: {
        if ("layout/activity_guest_journey_invoice_0".equals(tag)) {
          return new ActivityGuestJourneyInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_journey_invoice is invalid. Received: " + tag);
      }
      // Internal id 12. A mismatch throws at once instead of trying the other cases, because the
      // internal id has already fixed which layout is expected.
      case  LAYOUT_ACTIVITYGUESTJOURNEYLOADINGDIALOG: {
        if ("layout/activity_guest_journey_loading_dialog_0".equals(tag)) {
          return new ActivityGuestJourneyLoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest_journey_loading_dialog is invalid. Received: " + tag);
      }
      // Internal id 13, with (13 - 1) / 50 = 0. field_shopping_cart, at id 78, is a separate
      // layout with its own case in the second block.
      case  LAYOUT_ACTIVITYSHOPPINGCART: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ActivityShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      // Internal id 14. The exception text embeds the received tag, so a mismatch shows which
      // layout's root view was actually supplied.
      case  LAYOUT_ACTIVITYSTATUS: {
        if ("layout/activity_status_0".equals(tag)) {
          return new ActivityStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_status is invalid. Received: " + tag);
      }
      // Internal id 15. The view passed in is the same object whose tag getDataBinder read, so the
      // binding is built on the view that was checked.
      case  LAYOUT_ACTIVITYVIDEOFRAMEFULLSCREEN: {
        if ("layout/activity_video_frame_full_screen_0".equals(tag)) {
          return new ActivityVideoFrameFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_frame_full_screen is invalid. Received: " + tag);
      }
      // Internal id 16. custom_web_browser_fragment, at id 55, is a different layout and is
      // checked in the second block.
      case  LAYOUT_ACTIVITYWEBBROWSER: {
        if ("layout/activity_web_browser_0".equals(tag)) {
          return new ActivityWebBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_browser is invalid. Received: " + tag);
      }
      // Internal id 17: (17 - 1) / 50 = 0 keeps it in this method.
      case  LAYOUT_ANALYTICSPERMISSIONLAYOUT: {
        if ("layout/analytics_permission_layout_0".equals(tag)) {
          return new AnalyticsPermissionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for analytics_permission_layout is invalid. Received: " + tag);
      }
      // Internal id 18. The tag of app_bar_main_title differs from this one, so neither of these
      // two layouts can be bound with the other's class.
      case  LAYOUT_APPBARMAINLOGO: {
        if ("layout/app_bar_main_logo_0".equals(tag)) {
          return new AppBarMainLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main_logo is invalid. Received: " + tag);
      }
      // Internal id 19. Its partner key in InnerLayoutIdLookup maps this tag string back to the
      // same layout id.
      case  LAYOUT_APPBARMAINTITLE: {
        if ("layout/app_bar_main_title_0".equals(tag)) {
          return new AppBarMainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main_title is invalid. Received: " + tag);
      }
      // Internal id 20. Only the plain folder tag is accepted here.
      case  LAYOUT_APPBARTRANSLUCENTLOGO: {
        if ("layout/app_bar_translucent_logo_0".equals(tag)) {
          return new AppBarTranslucentLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_translucent_logo is invalid. Received: " + tag);
      }
      // Internal id 21, still within 1 to 50.
      case  LAYOUT_AVAILABILITYACTIONVIEW: {
        if ("layout/availability_action_view_0".equals(tag)) {
          return new AvailabilityActionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for availability_action_view is invalid. Received: " + tag);
      }
      // Internal id 22. beacons_debug_fragment, at the next id, has a separate tag, so the two
      // cases never accept each other's views.
      case  LAYOUT_BEACONITEM: {
        if ("layout/beacon_item_0".equals(tag)) {
          return new BeaconItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beacon_item is invalid. Received: " + tag);
      }
      // Internal id 23. A wrong tag throws IllegalArgumentException, not the RuntimeException that
      // getDataBinder raises for a missing tag.
      case  LAYOUT_BEACONSDEBUGFRAGMENT: {
        if ("layout/beacons_debug_fragment_0".equals(tag)) {
          return new BeaconsDebugFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beacons_debug_fragment is invalid. Received: " + tag);
      }
      // Internal id 24. The singular booking layouts and the plural bookings layouts have distinct
      // tags and distinct ids, so each gets its own binding class.
      case  LAYOUT_BOOKINGDETAILSHEADERVIEW: {
        if ("layout/booking_details_header_view_0".equals(tag)) {
          return new BookingDetailsHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_details_header_view is invalid. Received: " + tag);
      }
      // Internal id 25: (25 - 1) / 50 = 0, the midpoint of the first block.
      case  LAYOUT_BOOKINGEDITABLELAYOUT: {
        if ("layout/booking_editable_layout_0".equals(tag)) {
          return new BookingEditableLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_editable_layout is invalid. Received: " + tag);
      }
      // Internal id 26. The tag is compared as a whole string, so the booking_list prefix shared
      // with other layouts does not matter.
      case  LAYOUT_BOOKINGLISTITEMVIEW: {
        if ("layout/booking_list_item_view_0".equals(tag)) {
          return new BookingListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_list_item_view is invalid. Received: " + tag);
      }
      // Internal id 27. Its tag differs from booking_details_header_view by more than the plural,
      // so the two cases never overlap.
      case  LAYOUT_BOOKINGSDETAILSFRAGMENT: {
        if ("layout/bookings_details_fragment_0".equals(tag)) {
          return new BookingsDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookings_details_fragment is invalid. Received: " + tag);
      }
      // Internal id 28. bookings_fragment is also a prefix of longer layout names, but exact
      // equality keeps it from matching those tags.
      case  LAYOUT_BOOKINGSFRAGMENT: {
        if ("layout/bookings_fragment_0".equals(tag)) {
          return new BookingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookings_fragment is invalid. Received: " + tag);
      }
      // Internal id 29. The view reaches this case only when the caller's layout id was found in
      // INTERNAL_LAYOUT_ID_LOOKUP with the value 29.
      case  LAYOUT_BOOKINGSGROUPVIEW: {
        if ("layout/bookings_group_view_0".equals(tag)) {
          return new BookingsGroupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookings_group_view is invalid. Received: " + tag);
      }
      // Internal id 30, with (30 - 1) / 50 = 0.
      case  LAYOUT_BOOKINGSLISTFRAGMENT: {
        if ("layout/bookings_list_fragment_0".equals(tag)) {
          return new BookingsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookings_list_fragment is invalid. Received: " + tag);
      }
      // Internal id 31. No alternative folder tag is listed, so any tag other than the plain
      // layout folder throws.
      case  LAYOUT_BOTTOMBUTTONLAYOUT: {
        if ("layout/bottom_button_layout_0".equals(tag)) {
          return new BottomButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_button_layout is invalid. Received: " + tag);
      }
      // Internal id 32. The item and layout variants of the bottom sheet dialog have separate ids
      // and tags, and each binds only its own root.
      case  LAYOUT_BOTTOMSHEETDIALOGITEM: {
        if ("layout/bottom_sheet_dialog_item_0".equals(tag)) {
          return new BottomSheetDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_item is invalid. Received: " + tag);
      }
      // Internal id 33. pinboard_intro_bottom_sheet_dialog_layout, at id 119, is handled
      // separately in the third block.
      case  LAYOUT_BOTTOMSHEETDIALOGLAYOUT: {
        if ("layout/bottom_sheet_dialog_layout_0".equals(tag)) {
          return new BottomSheetDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_layout is invalid. Received: " + tag);
      }
      // Internal id 34. brand_info_activity and brand_info_fragment share a prefix but not a tag.
      case  LAYOUT_BRANDINFOACTIVITY: {
        if ("layout/brand_info_activity_0".equals(tag)) {
          return new BrandInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_info_activity is invalid. Received: " + tag);
      }
      // Internal id 35: (35 - 1) / 50 = 0.
      case  LAYOUT_BRANDINFOFRAGMENT: {
        if ("layout/brand_info_fragment_0".equals(tag)) {
          return new BrandInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_info_fragment is invalid. Received: " + tag);
      }
      // Internal id 36. The header, node and stay-countdown item layouts each carry their own tag,
      // so a view from one cannot be bound as another.
      case  LAYOUT_BRANDINFOITEMHEADER: {
        if ("layout/brand_info_item_header_0".equals(tag)) {
          return new BrandInfoItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_info_item_header is invalid. Received: " + tag);
      }
      // Internal id 37. This case returns the node binding only for the exact node tag.
      case  LAYOUT_BRANDINFOITEMNODE: {
        if ("layout/brand_info_item_node_0".equals(tag)) {
          return new BrandInfoItemNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_info_item_node is invalid. Received: " + tag);
      }
      // Internal id 38. stay_count_down_view, at id 165, has a different tag and is bound in the
      // fourth block.
      case  LAYOUT_BRANDINFOITEMSTAYCOUNTDOWN: {
        if ("layout/brand_info_item_stay_count_down_0".equals(tag)) {
          return new BrandInfoItemStayCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_info_item_stay_count_down is invalid. Received: " + tag);
      }
      // Internal id 39. A root view tagged as one of the buffet_allergy layouts fails this check
      // because the names differ.
      case  LAYOUT_BUFFETALLERGENSLAYOUT: {
        if ("layout/buffet_allergens_layout_0".equals(tag)) {
          return new BuffetAllergensLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_allergens_layout is invalid. Received: " + tag);
      }
      // Internal id 40. The double-image, single-image and text allergy layouts are three separate
      // ids with three separate tags.
      case  LAYOUT_BUFFETALLERGYDOUBLEIMAGELAYOUT: {
        if ("layout/buffet_allergy_double_image_layout_0".equals(tag)) {
          return new BuffetAllergyDoubleImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_allergy_double_image_layout is invalid. Received: " + tag);
      }
      // Internal id 41: (41 - 1) / 50 = 0.
      case  LAYOUT_BUFFETALLERGYSINGLEIMAGELAYOUT: {
        if ("layout/buffet_allergy_single_image_layout_0".equals(tag)) {
          return new BuffetAllergySingleImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_allergy_single_image_layout is invalid. Received: " + tag);
      }
      // Internal id 42. It is the last of the three allergy layout cases; its tag must match
      // exactly.
      case  LAYOUT_BUFFETALLERGYTEXTLAYOUT: {
        if ("layout/buffet_allergy_text_layout_0".equals(tag)) {
          return new BuffetAllergyTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_allergy_text_layout is invalid. Received: " + tag);
      }
      // Internal id 43. buffet_introduction_bottom_layout, at the next id, has a longer tag that
      // fails this equals, so its views never bind with this class.
      case  LAYOUT_BUFFETINTRODUCTION: {
        if ("layout/buffet_introduction_0".equals(tag)) {
          return new BuffetIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_introduction is invalid. Received: " + tag);
      }
      // Internal id 44. Matching is exact, so this case accepts only the bottom layout's tag and
      // not the shorter introduction tag.
      case  LAYOUT_BUFFETINTRODUCTIONBOTTOMLAYOUT: {
        if ("layout/buffet_introduction_bottom_layout_0".equals(tag)) {
          return new BuffetIntroductionBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_introduction_bottom_layout is invalid. Received: " + tag);
      }
      // Internal id 45. The header, item and list statistics layouts each carry their own tag.
      case  LAYOUT_BUFFETSTATISTICSHEADER: {
        if ("layout/buffet_statistics_header_0".equals(tag)) {
          return new BuffetStatisticsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_statistics_header is invalid. Received: " + tag);
      }
      // Internal id 46, with (46 - 1) / 50 = 0.
      case  LAYOUT_BUFFETSTATISTICSITEM: {
        if ("layout/buffet_statistics_item_0".equals(tag)) {
          return new BuffetStatisticsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_statistics_item is invalid. Received: " + tag);
      }
      // Internal id 47. The list layout binds only its own root tag.
      case  LAYOUT_BUFFETSTATISTICSLIST: {
        if ("layout/buffet_statistics_list_0".equals(tag)) {
          return new BuffetStatisticsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_statistics_list is invalid. Received: " + tag);
      }
      // Internal id 48. No folder variant is listed here, so a tag from any other folder fails.
      case  LAYOUT_BUFFETTRAITICON: {
        if ("layout/buffet_trait_icon_0".equals(tag)) {
          return new BuffetTraitIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_trait_icon is invalid. Received: " + tag);
      }
      // Internal id 49. buffet_voting_finished, at the next id, has a longer tag that does not
      // equal this one.
      case  LAYOUT_BUFFETVOTING: {
        if ("layout/buffet_voting_0".equals(tag)) {
          return new BuffetVotingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_voting is invalid. Received: " + tag);
      }
      // Internal id 50, the last case of this block: (50 - 1) / 50 = 0. Ids from 51 on go to
      // internalGetViewDataBinding1.
      case  LAYOUT_BUFFETVOTINGFINISHED: {
        if ("layout/buffet_voting_finished_0".equals(tag)) {
          return new BuffetVotingFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buffet_voting_finished is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each of them has a case above. This null is
    // therefore reached only if the block arithmetic and the case lists fall out of step.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, using the same rule as the first block: one accepted tag per
   * layout, a new binding on a match, and IllegalArgumentException otherwise.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case returns or throws, so the switch never falls from one layout into the next.
    switch(internalId) {
      // Internal id 51: (51 - 1) / 50 = 1, the first case of this block.
      case  LAYOUT_BUTTONRED: {
        if ("layout/button_red_0".equals(tag)) {
          return new ButtonRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_red is invalid. Received: " + tag);
      }
      // Internal id 52. The tag's folder prefix must be the plain layout folder.
      case  LAYOUT_CATALOGFRAGMENT: {
        if ("layout/catalog_fragment_0".equals(tag)) {
          return new CatalogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for catalog_fragment is invalid. Received: " + tag);
      }
      // Internal id 53. radio_button_list_item, at id 143, is a separate layout with its own tag.
      case  LAYOUT_CHECKBOXLISTITEM: {
        if ("layout/checkbox_list_item_0".equals(tag)) {
          return new CheckboxListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkbox_list_item is invalid. Received: " + tag);
      }
      // Internal id 54. screen_convention_code_conventions, at id 152, uses a different tag and is
      // bound in the fourth block.
      case  LAYOUT_CONVENTIONLISTITEM: {
        if ("layout/convention_list_item_0".equals(tag)) {
          return new ConventionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for convention_list_item is invalid. Received: " + tag);
      }
      // Internal id 55: (55 - 1) / 50 = 1.
      case  LAYOUT_CUSTOMWEBBROWSERFRAGMENT: {
        if ("layout/custom_web_browser_fragment_0".equals(tag)) {
          return new CustomWebBrowserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_web_browser_fragment is invalid. Received: " + tag);
      }
      // Internal id 56. The equals call receives the tag as read by getDataBinder, which has
      // already been checked as non-null.
      case  LAYOUT_DATEPICKERITEM: {
        if ("layout/date_picker_item_0".equals(tag)) {
          return new DatePickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_picker_item is invalid. Received: " + tag);
      }
      // Internal id 57. The details_* layouts each have their own id and tag, so no case accepts a
      // sibling layout's root.
      case  LAYOUT_DETAILSMOREACTIONSLAYOUT: {
        if ("layout/details_more_actions_layout_0".equals(tag)) {
          return new DetailsMoreActionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_more_actions_layout is invalid. Received: " + tag);
      }
      // Internal id 58. This tag differs from the text-icon-action button tag in the case that
      // follows.
      case  LAYOUT_DETAILSSCREENBUTTONLEFTICONVIEW: {
        if ("layout/details_screen_button_left_icon_view_0".equals(tag)) {
          return new DetailsScreenButtonLeftIconViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_screen_button_left_icon_view is invalid. Received: " + tag);
      }
      // Internal id 59. details_text_icon_action_view, at id 63, has a different tag and binding
      // class despite the similar name.
      case  LAYOUT_DETAILSSCREENBUTTONTEXTICONACTION: {
        if ("layout/details_screen_button_text_icon_action_0".equals(tag)) {
          return new DetailsScreenButtonTextIconActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_screen_button_text_icon_action is invalid. Received: " + tag);
      }
      // Internal id 60. Only the exact circle-button tag binds here.
      case  LAYOUT_DETAILSSCREENCIRCLEBUTTON: {
        if ("layout/details_screen_circle_button_0".equals(tag)) {
          return new DetailsScreenCircleButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_screen_circle_button is invalid. Received: " + tag);
      }
      // Internal id 61: (61 - 1) / 50 = 1.
      case  LAYOUT_DETAILSSCREENINFO: {
        if ("layout/details_screen_info_0".equals(tag)) {
          return new DetailsScreenInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_screen_info is invalid. Received: " + tag);
      }
      // Internal id 62. A view tagged for one of the other details_screen layouts reaches the
      // throw below.
      case  LAYOUT_DETAILSSCREENLISTBUTTONSVIEW: {
        if ("layout/details_screen_list_buttons_view_0".equals(tag)) {
          return new DetailsScreenListButtonsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_screen_list_buttons_view is invalid. Received: " + tag);
      }
      // Internal id 63. Its name lacks the screen_button part found in id 59, and the two tags
      // never compare equal.
      case  LAYOUT_DETAILSTEXTICONACTIONVIEW: {
        if ("layout/details_text_icon_action_view_0".equals(tag)) {
          return new DetailsTextIconActionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for details_text_icon_action_view is invalid. Received: " + tag);
      }
      // Internal id 64. No alternate folder is accepted.
      case  LAYOUT_DOORLOCKREGISTRATION: {
        if ("layout/door_lock_registration_0".equals(tag)) {
          return new DoorLockRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for door_lock_registration is invalid. Received: " + tag);
      }
      // Internal id 65. expandable_text_view, at the next id, has its own tag and case.
      case  LAYOUT_EXPANDABLEDETAILSITEM: {
        if ("layout/expandable_details_item_0".equals(tag)) {
          return new ExpandableDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_details_item is invalid. Received: " + tag);
      }
      // Internal id 66, with (66 - 1) / 50 = 1.
      case  LAYOUT_EXPANDABLETEXTVIEW: {
        if ("layout/expandable_text_view_0".equals(tag)) {
          return new ExpandableTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_text_view is invalid. Received: " + tag);
      }
      // Internal id 67. The field_* layouts from here to id 81 each bind only their own root tag.
      case  LAYOUT_FIELDBASE64VIEW: {
        if ("layout/field_base64_view_0".equals(tag)) {
          return new FieldBase64ViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_base64_view is invalid. Received: " + tag);
      }
      // Internal id 68. The tag check rejects the root view of any other field layout.
      case  LAYOUT_FIELDDATETIMEVIEW: {
        if ("layout/field_date_time_view_0".equals(tag)) {
          return new FieldDateTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_date_time_view is invalid. Received: " + tag);
      }
      // Internal id 69. field_inline_options, at id 73, is a different layout with a different
      // tag.
      case  LAYOUT_FIELDDETAILOPTIONS: {
        if ("layout/field_detail_options_0".equals(tag)) {
          return new FieldDetailOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_detail_options is invalid. Received: " + tag);
      }
      // Internal id 70: (70 - 1) / 50 = 1.
      case  LAYOUT_FIELDEDITTEXTVIEW: {
        if ("layout/field_edit_text_view_0".equals(tag)) {
          return new FieldEditTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_edit_text_view is invalid. Received: " + tag);
      }
      // Internal id 71. Only the plain folder tag of field_header_view is accepted.
      case  LAYOUT_FIELDHEADERVIEW: {
        if ("layout/field_header_view_0".equals(tag)) {
          return new FieldHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_header_view is invalid. Received: " + tag);
      }
      // Internal id 72. Its layout is tagged like every other layout here, and only that exact tag
      // binds.
      case  LAYOUT_FIELDHIDDENVIEW: {
        if ("layout/field_hidden_view_0".equals(tag)) {
          return new FieldHiddenViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_hidden_view is invalid. Received: " + tag);
      }
      // Internal id 73. Its tag differs from field_detail_options at id 69.
      case  LAYOUT_FIELDINLINEOPTIONS: {
        if ("layout/field_inline_options_0".equals(tag)) {
          return new FieldInlineOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_inline_options is invalid. Received: " + tag);
      }
      // Internal id 74. An exact tag match is required; a near name is not enough.
      case  LAYOUT_FIELDINSERTFORMVIEW: {
        if ("layout/field_insert_form_view_0".equals(tag)) {
          return new FieldInsertFormViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_insert_form_view is invalid. Received: " + tag);
      }
      // Internal id 75. field_option_item_view and field_options_view have distinct tags, so an
      // item root never binds as the whole options view.
      case  LAYOUT_FIELDOPTIONITEMVIEW: {
        if ("layout/field_option_item_view_0".equals(tag)) {
          return new FieldOptionItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_option_item_view is invalid. Received: " + tag);
      }
      // Internal id 76: (76 - 1) / 50 = 1.
      case  LAYOUT_FIELDOPTIONSVIEW: {
        if ("layout/field_options_view_0".equals(tag)) {
          return new FieldOptionsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_options_view is invalid. Received: " + tag);
      }
      // Internal id 77. Only the separator layout's own tag passes.
      case  LAYOUT_FIELDSECTIONSEPARATORVIEW: {
        if ("layout/field_section_separator_view_0".equals(tag)) {
          return new FieldSectionSeparatorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_section_separator_view is invalid. Received: " + tag);
      }
      // Internal id 78. activity_shopping_cart, at id 13, has a different tag and is handled in
      // the first block.
      case  LAYOUT_FIELDSHOPPINGCART: {
        if ("layout/field_shopping_cart_0".equals(tag)) {
          return new FieldShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_shopping_cart is invalid. Received: " + tag);
      }
      // Internal id 79. A mismatch message names field_spinner_view and the tag actually received.
      case  LAYOUT_FIELDSPINNERVIEW: {
        if ("layout/field_spinner_view_0".equals(tag)) {
          return new FieldSpinnerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_spinner_view is invalid. Received: " + tag);
      }
      // Internal id 80. field_switch_with_text_view, at the next id, has a longer tag that fails
      // this equals.
      case  LAYOUT_FIELDSWITCHVIEW: {
        if ("layout/field_switch_view_0".equals(tag)) {
          return new FieldSwitchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_switch_view is invalid. Received: " + tag);
      }
      // Internal id 81: (81 - 1) / 50 = 1. It is the last of the field_* cases.
      case  LAYOUT_FIELDSWITCHWITHTEXTVIEW: {
        if ("layout/field_switch_with_text_view_0".equals(tag)) {
          return new FieldSwitchWithTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for field_switch_with_text_view is invalid. Received: " + tag);
      }
      // Internal id 82. Only the plain folder tag is listed for this layout.
      case  LAYOUT_GAMESWEEKINTERESTSFRAGMENT: {
        if ("layout/games_week_interests_fragment_0".equals(tag)) {
          return new GamesWeekInterestsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for games_week_interests_fragment is invalid. Received: " + tag);
      }
      // Internal id 83, the first of the guest_journey_* fragment cases in this block. Each of
      // them binds only its own tag.
      case  LAYOUT_GUESTJOURNEYADYENPAYMENTFRAGMENT: {
        if ("layout/guest_journey_adyen_payment_fragment_0".equals(tag)) {
          return new GuestJourneyAdyenPaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_journey_adyen_payment_fragment is invalid. Received: " + tag);
      }
      // Internal id 84. The line-item layout at the next id has a longer tag that fails this
      // equals.
      case  LAYOUT_GUESTJOURNEYBALANCEDETAILSFRAGMENT: {
        if ("layout/guest_journey_balance_details_fragment_0".equals(tag)) {
          return new GuestJourneyBalanceDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_journey_balance_details_fragment is invalid. Received: " + tag);
      }
      // Internal id 85: (85 - 1) / 50 = 1.
      case  LAYOUT_GUESTJOURNEYBALANCEDETAILSLINEITEMVIEW: {
        if ("layout/guest_journey_balance_details_line_item_view_0".equals(tag)) {
          return new GuestJourneyBalanceDetailsLineItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_journey_balance_details_line_item_view is invalid. Received: " + tag);
      }
      // Internal id 86. activity_guest_journey_invoice, at id 11, is bound in the first block with
      // a different class.
      case  LAYOUT_GUESTJOURNEYINVOICEFRAGMENT: {
        if ("layout/guest_journey_invoice_fragment_0".equals(tag)) {
          return new GuestJourneyInvoiceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_journey_invoice_fragment is invalid. Received: " + tag);
      }
      // Internal id 87. activity_guest_journey_loading_dialog, at id 12, is a different layout;
      // only this fragment's tag binds here.
      case  LAYOUT_GUESTJOURNEYLOADINGDIALOGFRAGMENT: {
        if ("layout/guest_journey_loading_dialog_fragment_0".equals(tag)) {
          return new GuestJourneyLoadingDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_journey_loading_dialog_fragment is invalid. Received: " + tag);
      }
      // Internal id 88. The exact tag must match; no alternate folder is listed.
      case  LAYOUT_GUESTJOURNEYMYRESERVATIONFRAGMENT: {
        if ("layout/guest_journey_my_reservation_fragment_0".equals(tag)) {
          return new GuestJourneyMyReservationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_journey_my_reservation_fragment is invalid. Received: " + tag);
      }
      // Internal id 89. A root view tagged for another guest_journey fragment is rejected with the
      // received tag in the message.
      case  LAYOUT_GUESTJOURNEYONLINECHECKINFRAGMENT: {
        if ("layout/guest_journey_online_checkin_fragment_0".equals(tag)) {
          return new GuestJourneyOnlineCheckinFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_journey_online_checkin_fragment is invalid. Received: " + tag);
      }
      // Internal id 90: (90 - 1) / 50 = 1.
      case  LAYOUT_GUESTJOURNEYOUTSTANDINGBALANCELAYOUT: {
        if ("layout/guest_journey_outstanding_balance_layout_0".equals(tag)) {
          return new GuestJourneyOutstandingBalanceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_journey_outstanding_balance_layout is invalid. Received: " + tag);
      }
      // Internal id 91. guest_journey_retrieve_reservation_fragment, at the next id, has its own
      // tag and case.
      case  LAYOUT_GUESTJOURNEYRESERVATIONLAYOUT: {
        if ("layout/guest_journey_reservation_layout_0".equals(tag)) {
          return new GuestJourneyReservationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_journey_reservation_layout is invalid. Received: " + tag);
      }
      // Internal id 92. Only this layout's plain folder tag binds.
      case  LAYOUT_GUESTJOURNEYRETRIEVERESERVATIONFRAGMENT: {
        if ("layout/guest_journey_retrieve_reservation_fragment_0".equals(tag)) {
          return new GuestJourneyRetrieveReservationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_journey_retrieve_reservation_fragment is invalid. Received: " + tag);
      }
      // Internal id 93. home_tab_item, at the next id, is a shorter name with its own tag, and
      // exact equality keeps the two apart.
      case  LAYOUT_HOMEIMAGETABITEM: {
        if ("layout/home_image_tab_item_0".equals(tag)) {
          return new HomeImageTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_image_tab_item is invalid. Received: " + tag);
      }
      // Internal id 94. The image-tab tag contains extra text and never equals this one.
      case  LAYOUT_HOMETABITEM: {
        if ("layout/home_tab_item_0".equals(tag)) {
          return new HomeTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_item is invalid. Received: " + tag);
      }
      // Internal id 95: (95 - 1) / 50 = 1.
      case  LAYOUT_HOTELITEMVIEW: {
        if ("layout/hotel_item_view_0".equals(tag)) {
          return new HotelItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_item_view is invalid. Received: " + tag);
      }
      // Internal id 96. zoomable_image_page_view, at id 175, is a separate layout bound in the
      // fourth block.
      case  LAYOUT_IMAGEPAGEVIEW: {
        if ("layout/image_page_view_0".equals(tag)) {
          return new ImagePageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_page_view is invalid. Received: " + tag);
      }
      // Internal id 97. Only the exact card layout tag is accepted.
      case  LAYOUT_IMAGETEXTCARDVIEWLAYOUT: {
        if ("layout/image_text_card_view_layout_0".equals(tag)) {
          return new ImageTextCardViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_text_card_view_layout is invalid. Received: " + tag);
      }
      // Internal id 98. A mismatch throws with the layout name and the received tag.
      case  LAYOUT_IMPRINTVIEW: {
        if ("layout/imprint_view_0".equals(tag)) {
          return new ImprintViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for imprint_view is invalid. Received: " + tag);
      }
      // Internal id 99, with (99 - 1) / 50 = 1.
      case  LAYOUT_INTERESTBUBBLEFILTER: {
        if ("layout/interest_bubble_filter_0".equals(tag)) {
          return new InterestBubbleFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interest_bubble_filter is invalid. Received: " + tag);
      }
      // Internal id 100, the last case of the second block: (100 - 1) / 50 = 1. Id 101 moves on to
      // internalGetViewDataBinding2.
      case  LAYOUT_KIDSOVERVIEW: {
        if ("layout/kids_overview_0".equals(tag)) {
          return new KidsOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kids_overview is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes only ids 51 to 100 here, and each has a case above, so this null marks
    // a block-routing mismatch rather than an unknown layout.
    return null;
  }

  /**
   * Handles internal ids 101 to 150. It follows the same accept-or-throw rule as the other blocks,
   * except that main_navigation_screen accepts two tags and picks a binding class by folder.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case ends by returning or throwing, so exactly one layout's check runs for a given id.
    switch(internalId) {
      // Internal id 101: (101 - 1) / 50 = 2, the first case of this block.
      case  LAYOUT_LOADINGFRAGMENT: {
        if ("layout/loading_fragment_0".equals(tag)) {
          return new LoadingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_fragment is invalid. Received: " + tag);
      }
      // Internal id 102. main_list_item_view, at the next id, has a different tag.
      case  LAYOUT_MAINLISTHEADER: {
        if ("layout/main_list_header_0".equals(tag)) {
          return new MainListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_list_header is invalid. Received: " + tag);
      }
      // Internal id 103. Only the exact list item tag binds.
      case  LAYOUT_MAINLISTITEMVIEW: {
        if ("layout/main_list_item_view_0".equals(tag)) {
          return new MainListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_list_item_view is invalid. Received: " + tag);
      }
      // Internal id 104. The tag of main_navigation_screen starts with this name but fails equals,
      // so the two never bind with each other's class.
      case  LAYOUT_MAINNAVIGATION: {
        if ("layout/main_navigation_0".equals(tag)) {
          return new MainNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_navigation is invalid. Received: " + tag);
      }
      // Internal id 105. Both accepted tags map to this same id, so the tag, not the caller's
      // layout id, decides whether the default or the sw600dp binding class is created.
      case  LAYOUT_MAINNAVIGATIONSCREEN: {
        if ("layout/main_navigation_screen_0".equals(tag)) {
          return new MainNavigationScreenBindingImpl(component, view);
        }
        // Checked only after the plain folder tag fails. A root inflated from the layout-sw600dp
        // folder gets its own binding class, because that variant's view tree may differ.
        if ("layout-sw600dp/main_navigation_screen_0".equals(tag)) {
          return new MainNavigationScreenBindingSw600dpImpl(component, view);
        }
        // The message names only main_navigation_screen, so a mismatch from either folder variant
        // reports the same layout name.
        throw new IllegalArgumentException("The tag for main_navigation_screen is invalid. Received: " + tag);
      }
      // Internal id 106: (106 - 1) / 50 = 2.
      case  LAYOUT_NAVIGATIONACCOUNTHEADERVIEW: {
        if ("layout/navigation_account_header_view_0".equals(tag)) {
          return new NavigationAccountHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_account_header_view is invalid. Received: " + tag);
      }
      // Internal id 107. Only the plain folder tag is accepted.
      case  LAYOUT_NOCONTENTSIMPLELAYOUT: {
        if ("layout/no_content_simple_layout_0".equals(tag)) {
          return new NoContentSimpleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_content_simple_layout is invalid. Received: " + tag);
      }
      // Internal id 108. screen_offers, at id 157, is a separate layout with its own tag.
      case  LAYOUT_OFFERITEMVIEW: {
        if ("layout/offer_item_view_0".equals(tag)) {
          return new OfferItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_item_view is invalid. Received: " + tag);
      }
      // Internal id 109. A root view from another balance layout does not match this tag.
      case  LAYOUT_OPENBALANCEVIEW: {
        if ("layout/open_balance_view_0".equals(tag)) {
          return new OpenBalanceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_balance_view is invalid. Received: " + tag);
      }
      // Internal id 110. The exact order list item tag is required.
      case  LAYOUT_ORDERLISTITEM: {
        if ("layout/order_list_item_0".equals(tag)) {
          return new OrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
      }
      // Internal id 111: (111 - 1) / 50 = 2.
      case  LAYOUT_OVERVIEWLISTITEM: {
        if ("layout/overview_list_item_0".equals(tag)) {
          return new OverviewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overview_list_item is invalid. Received: " + tag);
      }
      // Internal id 112. The participating_* layouts each bind only their own root tag.
      case  LAYOUT_PARTICIPATINGGROUPDIVIDER: {
        if ("layout/participating_group_divider_0".equals(tag)) {
          return new ParticipatingGroupDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for participating_group_divider is invalid. Received: " + tag);
      }
      // Internal id 113. screen_participating_hotels, at id 158, is bound in the fourth block with
      // a different class.
      case  LAYOUT_PARTICIPATINGHOTELITEM: {
        if ("layout/participating_hotel_item_0".equals(tag)) {
          return new ParticipatingHotelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for participating_hotel_item is invalid. Received: " + tag);
      }
      // Internal id 114. The layout name is matched exactly as it is spelled in the tag string.
      case  LAYOUT_PARTICIPATINGHOTELSSTYCKYHEADER: {
        if ("layout/participating_hotels_stycky_header_0".equals(tag)) {
          return new ParticipatingHotelsStyckyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for participating_hotels_stycky_header is invalid. Received: " + tag);
      }
      // Internal id 115. welcome_home_permission_item, at id 174, has its own tag and case.
      case  LAYOUT_PARTICIPATINGPERMISSIONITEM: {
        if ("layout/participating_permission_item_0".equals(tag)) {
          return new ParticipatingPermissionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for participating_permission_item is invalid. Received: " + tag);
      }
      // Internal id 116: (116 - 1) / 50 = 2.
      case  LAYOUT_PERMISSIONREQUESTVIEW: {
        if ("layout/permission_request_view_0".equals(tag)) {
          return new PermissionRequestViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_request_view is invalid. Received: " + tag);
      }
      // Internal id 117. The pinboard_* layouts from here to id 125 each accept only their own
      // tag.
      case  LAYOUT_PINBOARDADDPOST: {
        if ("layout/pinboard_add_post_0".equals(tag)) {
          return new PinboardAddPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinboard_add_post is invalid. Received: " + tag);
      }
      // Internal id 118. screen_pinboard, at id 159, is a different layout with a different
      // binding class.
      case  LAYOUT_PINBOARDFRAGMENT: {
        if ("layout/pinboard_fragment_0".equals(tag)) {
          return new PinboardFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinboard_fragment is invalid. Received: " + tag);
      }
      // Internal id 119. bottom_sheet_dialog_layout, at id 33, is a separate layout checked in the
      // first block.
      case  LAYOUT_PINBOARDINTROBOTTOMSHEETDIALOGLAYOUT: {
        if ("layout/pinboard_intro_bottom_sheet_dialog_layout_0".equals(tag)) {
          return new PinboardIntroBottomSheetDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinboard_intro_bottom_sheet_dialog_layout is invalid. Received: " + tag);
      }
      // Internal id 120. Its tag differs from the intro bottom sheet tag one id earlier.
      case  LAYOUT_PINBOARDINTRODUCTIONLAYOUT: {
        if ("layout/pinboard_introduction_layout_0".equals(tag)) {
          return new PinboardIntroductionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinboard_introduction_layout is invalid. Received: " + tag);
      }
      // Internal id 121: (121 - 1) / 50 = 2.
      case  LAYOUT_PINBOARDPOSTDETAILS: {
        if ("layout/pinboard_post_details_0".equals(tag)) {
          return new PinboardPostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinboard_post_details is invalid. Received: " + tag);
      }
      // Internal id 122. The header tag is longer than the post details tag, so neither matches
      // the other's case.
      case  LAYOUT_PINBOARDPOSTDETAILSHEADER: {
        if ("layout/pinboard_post_details_header_0".equals(tag)) {
          return new PinboardPostDetailsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinboard_post_details_header is invalid. Received: " + tag);
      }
      // Internal id 123. pinboard_post_info_old, at the next id, has a longer tag, so an old-style
      // root never binds with this class.
      case  LAYOUT_PINBOARDPOSTINFO: {
        if ("layout/pinboard_post_info_0".equals(tag)) {
          return new PinboardPostInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinboard_post_info is invalid. Received: " + tag);
      }
      // Internal id 124. Only the tag with the old suffix reaches this binding class.
      case  LAYOUT_PINBOARDPOSTINFOOLD: {
        if ("layout/pinboard_post_info_old_0".equals(tag)) {
          return new PinboardPostInfoOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinboard_post_info_old is invalid. Received: " + tag);
      }
      // Internal id 125. Only the profile layout's plain folder tag is accepted.
      case  LAYOUT_PINBOARDPROFILELAYOUT: {
        if ("layout/pinboard_profile_layout_0".equals(tag)) {
          return new PinboardProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinboard_profile_layout is invalid. Received: " + tag);
      }
      // Internal id 126: (126 - 1) / 50 = 2.
      case  LAYOUT_POSTBUBBLELAYOUT: {
        if ("layout/post_bubble_layout_0".equals(tag)) {
          return new PostBubbleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_bubble_layout is invalid. Received: " + tag);
      }
      // Internal id 127. The post_details_* layouts that follow have their own ids, and each
      // accepts only its exact tag.
      case  LAYOUT_POSTDETAILSDATELAYOUT: {
        if ("layout/post_details_date_layout_0".equals(tag)) {
          return new PostDetailsDateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_details_date_layout is invalid. Received: " + tag);
      }
      // Internal id 128. The mine and other variants at ids 128 and 129 are separate layouts whose
      // tags never match each other.
      case  LAYOUT_POSTDETAILSLISTITEMMINELAYOUT: {
        if ("layout/post_details_list_item_mine_layout_0".equals(tag)) {
          return new PostDetailsListItemMineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_details_list_item_mine_layout is invalid. Received: " + tag);
      }
      // Internal id 129. Only the other-variant tag binds here.
      case  LAYOUT_POSTDETAILSLISTITEMOTHERLAYOUT: {
        if ("layout/post_details_list_item_other_layout_0".equals(tag)) {
          return new PostDetailsListItemOtherLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_details_list_item_other_layout is invalid. Received: " + tag);
      }
      // Internal id 130. The replies list mine layout is distinct from the list item mine layout
      // at id 128.
      case  LAYOUT_POSTDETAILSREPLIESLISTMINELAYOUT: {
        if ("layout/post_details_replies_list_mine_layout_0".equals(tag)) {
          return new PostDetailsRepliesListMineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_details_replies_list_mine_layout is invalid. Received: " + tag);
      }
      // Internal id 131: (131 - 1) / 50 = 2.
      case  LAYOUT_POSTDETAILSREPLIESLISTOTHERLAYOUT: {
        if ("layout/post_details_replies_list_other_layout_0".equals(tag)) {
          return new PostDetailsRepliesListOtherLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_details_replies_list_other_layout is invalid. Received: " + tag);
      }
      // Internal id 132. Only the exact form item list tag is accepted.
      case  LAYOUT_POSTFORMITEMLIST: {
        if ("layout/post_form_item_list_0".equals(tag)) {
          return new PostFormItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_form_item_list is invalid. Received: " + tag);
      }
      // Internal id 133. post_list_item_old, at the next id, has a longer tag that fails this
      // equals.
      case  LAYOUT_POSTLISTITEM: {
        if ("layout/post_list_item_0".equals(tag)) {
          return new PostListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_list_item is invalid. Received: " + tag);
      }
      // Internal id 134. Only the tag with the old suffix binds the old list item class.
      case  LAYOUT_POSTLISTITEMOLD: {
        if ("layout/post_list_item_old_0".equals(tag)) {
          return new PostListItemOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_list_item_old is invalid. Received: " + tag);
      }
      // Internal id 135. post_details_replies_list_mine_layout and the other variant are separate
      // layouts with their own cases.
      case  LAYOUT_POSTREPLIESLISTLAYOUT: {
        if ("layout/post_replies_list_layout_0".equals(tag)) {
          return new PostRepliesListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_replies_list_layout is invalid. Received: " + tag);
      }
      // Internal id 136: (136 - 1) / 50 = 2.
      case  LAYOUT_POSTREPLYBASELAYOUT: {
        if ("layout/post_reply_base_layout_0".equals(tag)) {
          return new PostReplyBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_reply_base_layout is invalid. Received: " + tag);
      }
      // Internal id 137. post_reply_base_layout, one id earlier, has a different tag, so the base
      // layout never binds as this one.
      case  LAYOUT_POSTREPLYLAYOUT: {
        if ("layout/post_reply_layout_0".equals(tag)) {
          return new PostReplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_reply_layout is invalid. Received: " + tag);
      }
      // Internal id 138. A mismatch reports the received tag in the exception text.
      case  LAYOUT_POSTREPORTEDDIALOGLAYOUT: {
        if ("layout/post_reported_dialog_layout_0".equals(tag)) {
          return new PostReportedDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_reported_dialog_layout is invalid. Received: " + tag);
      }
      // Internal id 139. preferences_list_item_check_box, at the next id, has a longer tag that
      // fails this equals.
      case  LAYOUT_PREFERENCESLISTITEM: {
        if ("layout/preferences_list_item_0".equals(tag)) {
          return new PreferencesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preferences_list_item is invalid. Received: " + tag);
      }
      // Internal id 140. Only the check-box variant's tag binds this class.
      case  LAYOUT_PREFERENCESLISTITEMCHECKBOX: {
        if ("layout/preferences_list_item_check_box_0".equals(tag)) {
          return new PreferencesListItemCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preferences_list_item_check_box is invalid. Received: " + tag);
      }
      // Internal id 141: (141 - 1) / 50 = 2.
      case  LAYOUT_PRIVACYINFOLINKVIEW: {
        if ("layout/privacy_info_link_view_0".equals(tag)) {
          return new PrivacyInfoLinkViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_info_link_view is invalid. Received: " + tag);
      }
      // Internal id 142. Only the plain folder tag is accepted.
      case  LAYOUT_PRODUCTDETAILSFRAGMENT: {
        if ("layout/product_details_fragment_0".equals(tag)) {
          return new ProductDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_fragment is invalid. Received: " + tag);
      }
      // Internal id 143. checkbox_list_item, at id 53, is bound in the second block with its own
      // class.
      case  LAYOUT_RADIOBUTTONLISTITEM: {
        if ("layout/radio_button_list_item_0".equals(tag)) {
          return new RadioButtonListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_button_list_item is invalid. Received: " + tag);
      }
      // Internal id 144. The exact hint layout tag is required.
      case  LAYOUT_RECTANGULARHINTLAYOUT: {
        if ("layout/rectangular_hint_layout_0".equals(tag)) {
          return new RectangularHintLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rectangular_hint_layout is invalid. Received: " + tag);
      }
      // Internal id 145. registration_signature, at the next id, has its own tag.
      case  LAYOUT_REGISTRATIONFORM: {
        if ("layout/registration_form_0".equals(tag)) {
          return new RegistrationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_form is invalid. Received: " + tag);
      }
      // Internal id 146: (146 - 1) / 50 = 2.
      case  LAYOUT_REGISTRATIONSIGNATURE: {
        if ("layout/registration_signature_0".equals(tag)) {
          return new RegistrationSignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_signature is invalid. Received: " + tag);
      }
      // Internal id 147. Only this layout's tag binds, and nothing here retries when the tag is
      // wrong.
      case  LAYOUT_RETRYLAYOUT: {
        if ("layout/retry_layout_0".equals(tag)) {
          return new RetryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for retry_layout is invalid. Received: " + tag);
      }
      // Internal id 148. The screen_* layouts start here and run into the fourth block; each
      // accepts only its own tag.
      case  LAYOUT_SCREENACTIVITIESLIST: {
        if ("layout/screen_activities_list_0".equals(tag)) {
          return new ScreenActivitiesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_activities_list is invalid. Received: " + tag);
      }
      // Internal id 149. screen_contact, at the next id, is a separate layout.
      case  LAYOUT_SCREENCALL: {
        if ("layout/screen_call_0".equals(tag)) {
          return new ScreenCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_call is invalid. Received: " + tag);
      }
      // Internal id 150, the last case of the third block: (150 - 1) / 50 = 2. Ids from 151 go to
      // internalGetViewDataBinding3.
      case  LAYOUT_SCREENCONTACT: {
        if ("layout/screen_contact_0".equals(tag)) {
          return new ScreenContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_contact is invalid. Received: " + tag);
      }
    }
    // Only ids 101 to 150 arrive here, and each has a case above, so this null is reached only if
    // the routing and the case lists disagree.
    return null;
  }

  /**
   * Handles internal ids 151 to 175, a block only half full, with the same accept-or-throw rule as
   * the other three methods. New layouts with ids up to 200 would belong in this method.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case returns or throws, so a matched id never runs a later case.
    switch(internalId) {
      // Internal id 151: (151 - 1) / 50 = 3, the first case of this block.
      case  LAYOUT_SCREENCONVENTIONCODE: {
        if ("layout/screen_convention_code_0".equals(tag)) {
          return new ScreenConventionCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_convention_code is invalid. Received: " + tag);
      }
      // Internal id 152. The tag of screen_convention_code is a prefix of this one but fails exact
      // equality, so the two layouts stay separate.
      case  LAYOUT_SCREENCONVENTIONCODECONVENTIONS: {
        if ("layout/screen_convention_code_conventions_0".equals(tag)) {
          return new ScreenConventionCodeConventionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_convention_code_conventions is invalid. Received: " + tag);
      }
      // Internal id 153. Only the plain folder tag is accepted.
      case  LAYOUT_SCREENDIRECTORY: {
        if ("layout/screen_directory_0".equals(tag)) {
          return new ScreenDirectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_directory is invalid. Received: " + tag);
      }
      // Internal id 154. A root view from any other screen_* layout reaches the throw.
      case  LAYOUT_SCREENGLOBALSEARCH: {
        if ("layout/screen_global_search_0".equals(tag)) {
          return new ScreenGlobalSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_global_search is invalid. Received: " + tag);
      }
      // Internal id 155. screen_image_gallery and the image page layouts elsewhere have distinct
      // tags and classes.
      case  LAYOUT_SCREENIMAGEGALLERY: {
        if ("layout/screen_image_gallery_0".equals(tag)) {
          return new ScreenImageGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_image_gallery is invalid. Received: " + tag);
      }
      // Internal id 156: (156 - 1) / 50 = 3.
      case  LAYOUT_SCREENMAINDETAILS: {
        if ("layout/screen_main_details_0".equals(tag)) {
          return new ScreenMainDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_main_details is invalid. Received: " + tag);
      }
      // Internal id 157. offer_item_view, at id 108, is bound in the third block.
      case  LAYOUT_SCREENOFFERS: {
        if ("layout/screen_offers_0".equals(tag)) {
          return new ScreenOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_offers is invalid. Received: " + tag);
      }
      // Internal id 158. participating_hotel_item, at id 113, has a different tag and class.
      case  LAYOUT_SCREENPARTICIPATINGHOTELS: {
        if ("layout/screen_participating_hotels_0".equals(tag)) {
          return new ScreenParticipatingHotelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_participating_hotels is invalid. Received: " + tag);
      }
      // Internal id 159. pinboard_fragment, at id 118, is a separate layout.
      case  LAYOUT_SCREENPINBOARD: {
        if ("layout/screen_pinboard_0".equals(tag)) {
          return new ScreenPinboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_pinboard is invalid. Received: " + tag);
      }
      // Internal id 160. preferences_list_item and its check-box variant are separate layouts from
      // this screen.
      case  LAYOUT_SCREENPREFERENCES: {
        if ("layout/screen_preferences_0".equals(tag)) {
          return new ScreenPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_preferences is invalid. Received: " + tag);
      }
      // Internal id 161: (161 - 1) / 50 = 3.
      case  LAYOUT_SCREENPROFILE: {
        if ("layout/screen_profile_0".equals(tag)) {
          return new ScreenProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_profile is invalid. Received: " + tag);
      }
      // Internal id 162. Only the exact map screen tag binds.
      case  LAYOUT_SCREENSIMPLEMAP: {
        if ("layout/screen_simple_map_0".equals(tag)) {
          return new ScreenSimpleMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_simple_map is invalid. Received: " + tag);
      }
      // Internal id 163. This is the last screen_* case, and its tag must match exactly.
      case  LAYOUT_SCREENWEBSITEDETAILS: {
        if ("layout/screen_website_details_0".equals(tag)) {
          return new ScreenWebsiteDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_website_details is invalid. Received: " + tag);
      }
      // Internal id 164. Only the plain folder tag is accepted.
      case  LAYOUT_SERVICEFEEITEM: {
        if ("layout/service_fee_item_0".equals(tag)) {
          return new ServiceFeeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_fee_item is invalid. Received: " + tag);
      }
      // Internal id 165. brand_info_item_stay_count_down, at id 38, is bound in the first block
      // with a different class.
      case  LAYOUT_STAYCOUNTDOWNVIEW: {
        if ("layout/stay_count_down_view_0".equals(tag)) {
          return new StayCountDownViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stay_count_down_view is invalid. Received: " + tag);
      }
      // Internal id 166: (166 - 1) / 50 = 3.
      case  LAYOUT_TAXONOMIESFRAGMENT: {
        if ("layout/taxonomies_fragment_0".equals(tag)) {
          return new TaxonomiesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for taxonomies_fragment is invalid. Received: " + tag);
      }
      // Internal id 167. A mismatch throws with the layout name and the received tag.
      case  LAYOUT_THUMBIMAGEVIEW: {
        if ("layout/thumb_image_view_0".equals(tag)) {
          return new ThumbImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thumb_image_view is invalid. Received: " + tag);
      }
      // Internal id 168. Only the total item layout's tag is accepted.
      case  LAYOUT_TOTALITEM: {
        if ("layout/total_item_0".equals(tag)) {
          return new TotalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_item is invalid. Received: " + tag);
      }
      // Internal id 169. image_page_view and zoomable_image_page_view are separate layouts with
      // their own cases.
      case  LAYOUT_VIDEOPAGEVIEW: {
        if ("layout/video_page_view_0".equals(tag)) {
          return new VideoPageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_page_view is invalid. Received: " + tag);
      }
      // Internal id 170. welcome_home_daily_view, at the next id, has a different tag.
      case  LAYOUT_WELCOMEHOMEDAILYLIST: {
        if ("layout/welcome_home_daily_list_0".equals(tag)) {
          return new WelcomeHomeDailyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_home_daily_list is invalid. Received: " + tag);
      }
      // Internal id 171: (171 - 1) / 50 = 3.
      case  LAYOUT_WELCOMEHOMEDAILYVIEW: {
        if ("layout/welcome_home_daily_view_0".equals(tag)) {
          return new WelcomeHomeDailyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_home_daily_view is invalid. Received: " + tag);
      }
      // Internal id 172. Only the exact header image tag binds.
      case  LAYOUT_WELCOMEHOMEHEADERHOTELIMAGE: {
        if ("layout/welcome_home_header_hotel_image_0".equals(tag)) {
          return new WelcomeHomeHeaderHotelImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_home_header_hotel_image is invalid. Received: " + tag);
      }
      // Internal id 173. hotel_item_view, at id 95, is a separate layout bound in the second
      // block.
      case  LAYOUT_WELCOMEHOMEHOTELFRAGMENT: {
        if ("layout/welcome_home_hotel_fragment_0".equals(tag)) {
          return new WelcomeHomeHotelFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_home_hotel_fragment is invalid. Received: " + tag);
      }
      // Internal id 174. participating_permission_item, at id 115, is a different layout with its
      // own case.
      case  LAYOUT_WELCOMEHOMEPERMISSIONITEM: {
        if ("layout/welcome_home_permission_item_0".equals(tag)) {
          return new WelcomeHomePermissionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_home_permission_item is invalid. Received: " + tag);
      }
      // Internal id 175, the highest id: (175 - 1) / 50 = 3. image_page_view, at id 96, is bound
      // with a different class.
      case  LAYOUT_ZOOMABLEIMAGEPAGEVIEW: {
        if ("layout/zoomable_image_page_view_0".equals(tag)) {
          return new ZoomableImagePageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zoomable_image_page_view is invalid. Received: " + tag);
      }
    }
    // Only ids 151 to 175 come here, and each has a case above, so this null means the routing and
    // the cases are out of step.
    return null;
  }

  /**
   * Binds a single root view. The caller's layout id is turned into an internal id, the view's tag
   * must be present, and the internal id chooses the block method that checks the tag. The result
   * is null when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, which signals that this mapper
   * has no binding for it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put, so an unknown layout gives
    // 0 instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any lookup result of 0 skips all tag work and falls through to the null at the end. Valid
    // internal ids start at 1.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the block methods compare the same object
      // that was checked for null.
      final Object tag = view.getTag();
      // A tagless root cannot be matched to a layout variant, so it fails here with
      // RuntimeException before any case runs. Tag mismatches, by contrast, throw
      // IllegalArgumentException in the block methods.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50 internal ids
      switch ((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50. For example, id 50 gives 49 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100. For example, id 51 gives 50 / 50 = 1 and id 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150. For example, id 105 (main_navigation_screen) gives 104 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 175. For example, id 175 gives 174 / 50 = 3. No lookup value yields a result
        // above 3, so the switch has no default.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper; the returned null means no
    // binding.
    return null;
  }

  /**
   * Form for layouts with several root views. It returns null for a null or empty array. For a
   * known layout it only requires the first view to carry a tag, and every path that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check comes first, so views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup uses the same table as the single-view form, so unknown layout ids give 0 and
    // skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // A missing tag on the first root throws RuntimeException, as it does in the single-view
      // form.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts both reach this null when the first root has a tag.
    return null;
  }

  /**
   * Maps a root view tag string back to its layout id, with 0 for "unknown". The first call
   * touches InnerLayoutIdLookup.sKeys, which initialises that holder class and builds its
   * 176-entry map. For example, both the plain and the sw600dp tags of main_navigation_screen
   * return the same layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so the holder class is not initialised for
    // it.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key, for example a tag with a folder prefix
    // not listed in InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; unboxing a null Integer to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a Br id held in InnerBrLookup. Id 0 gives "_all", id 1 gives
   * "imageStringUrl", and any other id gives null because SparseArray.get returns null for missing
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here initialises that holder class the first time this method
    // runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on: a list holding one new base-adapters mapper. A
   * fresh list and a fresh mapper instance are built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs only on its first use. Its Br id names are therefore
   * built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all"; id 1, below, is the only other Br id this mapper can name.
      sKeys.put(0, "_all");
      sKeys.put(1, "imageStringUrl");
    }
  }

  /**
   * Holder for the tag-to-layout-id map. Java initialises it on the first read of sKeys, which is
   * in getLayoutId, so the 176 string keys are not built until then.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 176 is the 175 layouts plus one extra key for the layout-sw600dp variant of
     * main_navigation_screen.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(176);

    static {
      // Every key follows the folder/name_0 pattern that the block methods compare against, and
      // each maps to the layout id of the same name. A key here must stay identical to the literal
      // in its switch case.
      sKeys.put("layout/account_field_view_0", de.zenvevan.R.layout.account_field_view);
      sKeys.put("layout/account_info_view_0", de.zenvevan.R.layout.account_info_view);
      sKeys.put("layout/account_login_activity_0", de.zenvevan.R.layout.account_login_activity);
      sKeys.put("layout/account_login_embedded_web_view_fragment_0", de.zenvevan.R.layout.account_login_embedded_web_view_fragment);
      sKeys.put("layout/account_profile_activity_0", de.zenvevan.R.layout.account_profile_activity);
      sKeys.put("layout/activity_caddie_registration_0", de.zenvevan.R.layout.activity_caddie_registration);
      sKeys.put("layout/activity_container_0", de.zenvevan.R.layout.activity_container);
      sKeys.put("layout/activity_date_section_view_0", de.zenvevan.R.layout.activity_date_section_view);
      sKeys.put("layout/activity_experience_platform_0", de.zenvevan.R.layout.activity_experience_platform);
      sKeys.put("layout/activity_guest_journey_0", de.zenvevan.R.layout.activity_guest_journey);
      sKeys.put("layout/activity_guest_journey_invoice_0", de.zenvevan.R.layout.activity_guest_journey_invoice);
      sKeys.put("layout/activity_guest_journey_loading_dialog_0", de.zenvevan.R.layout.activity_guest_journey_loading_dialog);
      sKeys.put("layout/activity_shopping_cart_0", de.zenvevan.R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_status_0", de.zenvevan.R.layout.activity_status);
      sKeys.put("layout/activity_video_frame_full_screen_0", de.zenvevan.R.layout.activity_video_frame_full_screen);
      sKeys.put("layout/activity_web_browser_0", de.zenvevan.R.layout.activity_web_browser);
      sKeys.put("layout/analytics_permission_layout_0", de.zenvevan.R.layout.analytics_permission_layout);
      sKeys.put("layout/app_bar_main_logo_0", de.zenvevan.R.layout.app_bar_main_logo);
      sKeys.put("layout/app_bar_main_title_0", de.zenvevan.R.layout.app_bar_main_title);
      sKeys.put("layout/app_bar_translucent_logo_0", de.zenvevan.R.layout.app_bar_translucent_logo);
      sKeys.put("layout/availability_action_view_0", de.zenvevan.R.layout.availability_action_view);
      sKeys.put("layout/beacon_item_0", de.zenvevan.R.layout.beacon_item);
      sKeys.put("layout/beacons_debug_fragment_0", de.zenvevan.R.layout.beacons_debug_fragment);
      sKeys.put("layout/booking_details_header_view_0", de.zenvevan.R.layout.booking_details_header_view);
      sKeys.put("layout/booking_editable_layout_0", de.zenvevan.R.layout.booking_editable_layout);
      sKeys.put("layout/booking_list_item_view_0", de.zenvevan.R.layout.booking_list_item_view);
      sKeys.put("layout/bookings_details_fragment_0", de.zenvevan.R.layout.bookings_details_fragment);
      sKeys.put("layout/bookings_fragment_0", de.zenvevan.R.layout.bookings_fragment);
      sKeys.put("layout/bookings_group_view_0", de.zenvevan.R.layout.bookings_group_view);
      sKeys.put("layout/bookings_list_fragment_0", de.zenvevan.R.layout.bookings_list_fragment);
      sKeys.put("layout/bottom_button_layout_0", de.zenvevan.R.layout.bottom_button_layout);
      sKeys.put("layout/bottom_sheet_dialog_item_0", de.zenvevan.R.layout.bottom_sheet_dialog_item);
      sKeys.put("layout/bottom_sheet_dialog_layout_0", de.zenvevan.R.layout.bottom_sheet_dialog_layout);
      sKeys.put("layout/brand_info_activity_0", de.zenvevan.R.layout.brand_info_activity);
      sKeys.put("layout/brand_info_fragment_0", de.zenvevan.R.layout.brand_info_fragment);
      sKeys.put("layout/brand_info_item_header_0", de.zenvevan.R.layout.brand_info_item_header);
      sKeys.put("layout/brand_info_item_node_0", de.zenvevan.R.layout.brand_info_item_node);
      sKeys.put("layout/brand_info_item_stay_count_down_0", de.zenvevan.R.layout.brand_info_item_stay_count_down);
      sKeys.put("layout/buffet_allergens_layout_0", de.zenvevan.R.layout.buffet_allergens_layout);
      sKeys.put("layout/buffet_allergy_double_image_layout_0", de.zenvevan.R.layout.buffet_allergy_double_image_layout);
      sKeys.put("layout/buffet_allergy_single_image_layout_0", de.zenvevan.R.layout.buffet_allergy_single_image_layout);
      sKeys.put("layout/buffet_allergy_text_layout_0", de.zenvevan.R.layout.buffet_allergy_text_layout);
      sKeys.put("layout/buffet_introduction_0", de.zenvevan.R.layout.buffet_introduction);
      sKeys.put("layout/buffet_introduction_bottom_layout_0", de.zenvevan.R.layout.buffet_introduction_bottom_layout);
      sKeys.put("layout/buffet_statistics_header_0", de.zenvevan.R.layout.buffet_statistics_header);
      sKeys.put("layout/buffet_statistics_item_0", de.zenvevan.R.layout.buffet_statistics_item);
      sKeys.put("layout/buffet_statistics_list_0", de.zenvevan.R.layout.buffet_statistics_list);
      sKeys.put("layout/buffet_trait_icon_0", de.zenvevan.R.layout.buffet_trait_icon);
      sKeys.put("layout/buffet_voting_0", de.zenvevan.R.layout.buffet_voting);
      sKeys.put("layout/buffet_voting_finished_0", de.zenvevan.R.layout.buffet_voting_finished);
      sKeys.put("layout/button_red_0", de.zenvevan.R.layout.button_red);
      sKeys.put("layout/catalog_fragment_0", de.zenvevan.R.layout.catalog_fragment);
      sKeys.put("layout/checkbox_list_item_0", de.zenvevan.R.layout.checkbox_list_item);
      sKeys.put("layout/convention_list_item_0", de.zenvevan.R.layout.convention_list_item);
      sKeys.put("layout/custom_web_browser_fragment_0", de.zenvevan.R.layout.custom_web_browser_fragment);
      sKeys.put("layout/date_picker_item_0", de.zenvevan.R.layout.date_picker_item);
      sKeys.put("layout/details_more_actions_layout_0", de.zenvevan.R.layout.details_more_actions_layout);
      sKeys.put("layout/details_screen_button_left_icon_view_0", de.zenvevan.R.layout.details_screen_button_left_icon_view);
      sKeys.put("layout/details_screen_button_text_icon_action_0", de.zenvevan.R.layout.details_screen_button_text_icon_action);
      sKeys.put("layout/details_screen_circle_button_0", de.zenvevan.R.layout.details_screen_circle_button);
      sKeys.put("layout/details_screen_info_0", de.zenvevan.R.layout.details_screen_info);
      sKeys.put("layout/details_screen_list_buttons_view_0", de.zenvevan.R.layout.details_screen_list_buttons_view);
      sKeys.put("layout/details_text_icon_action_view_0", de.zenvevan.R.layout.details_text_icon_action_view);
      sKeys.put("layout/door_lock_registration_0", de.zenvevan.R.layout.door_lock_registration);
      sKeys.put("layout/expandable_details_item_0", de.zenvevan.R.layout.expandable_details_item);
      sKeys.put("layout/expandable_text_view_0", de.zenvevan.R.layout.expandable_text_view);
      sKeys.put("layout/field_base64_view_0", de.zenvevan.R.layout.field_base64_view);
      sKeys.put("layout/field_date_time_view_0", de.zenvevan.R.layout.field_date_time_view);
      sKeys.put("layout/field_detail_options_0", de.zenvevan.R.layout.field_detail_options);
      sKeys.put("layout/field_edit_text_view_0", de.zenvevan.R.layout.field_edit_text_view);
      sKeys.put("layout/field_header_view_0", de.zenvevan.R.layout.field_header_view);
      sKeys.put("layout/field_hidden_view_0", de.zenvevan.R.layout.field_hidden_view);
      sKeys.put("layout/field_inline_options_0", de.zenvevan.R.layout.field_inline_options);
      sKeys.put("layout/field_insert_form_view_0", de.zenvevan.R.layout.field_insert_form_view);
      sKeys.put("layout/field_option_item_view_0", de.zenvevan.R.layout.field_option_item_view);
      sKeys.put("layout/field_options_view_0", de.zenvevan.R.layout.field_options_view);
      sKeys.put("layout/field_section_separator_view_0", de.zenvevan.R.layout.field_section_separator_view);
      sKeys.put("layout/field_shopping_cart_0", de.zenvevan.R.layout.field_shopping_cart);
      sKeys.put("layout/field_spinner_view_0", de.zenvevan.R.layout.field_spinner_view);
      sKeys.put("layout/field_switch_view_0", de.zenvevan.R.layout.field_switch_view);
      sKeys.put("layout/field_switch_with_text_view_0", de.zenvevan.R.layout.field_switch_with_text_view);
      sKeys.put("layout/games_week_interests_fragment_0", de.zenvevan.R.layout.games_week_interests_fragment);
      sKeys.put("layout/guest_journey_adyen_payment_fragment_0", de.zenvevan.R.layout.guest_journey_adyen_payment_fragment);
      sKeys.put("layout/guest_journey_balance_details_fragment_0", de.zenvevan.R.layout.guest_journey_balance_details_fragment);
      sKeys.put("layout/guest_journey_balance_details_line_item_view_0", de.zenvevan.R.layout.guest_journey_balance_details_line_item_view);
      sKeys.put("layout/guest_journey_invoice_fragment_0", de.zenvevan.R.layout.guest_journey_invoice_fragment);
      sKeys.put("layout/guest_journey_loading_dialog_fragment_0", de.zenvevan.R.layout.guest_journey_loading_dialog_fragment);
      sKeys.put("layout/guest_journey_my_reservation_fragment_0", de.zenvevan.R.layout.guest_journey_my_reservation_fragment);
      sKeys.put("layout/guest_journey_online_checkin_fragment_0", de.zenvevan.R.layout.guest_journey_online_checkin_fragment);
      sKeys.put("layout/guest_journey_outstanding_balance_layout_0", de.zenvevan.R.layout.guest_journey_outstanding_balance_layout);
      sKeys.put("layout/guest_journey_reservation_layout_0", de.zenvevan.R.layout.guest_journey_reservation_layout);
      sKeys.put("layout/guest_journey_retrieve_reservation_fragment_0", de.zenvevan.R.layout.guest_journey_retrieve_reservation_fragment);
      sKeys.put("layout/home_image_tab_item_0", de.zenvevan.R.layout.home_image_tab_item);
      sKeys.put("layout/home_tab_item_0", de.zenvevan.R.layout.home_tab_item);
      sKeys.put("layout/hotel_item_view_0", de.zenvevan.R.layout.hotel_item_view);
      sKeys.put("layout/image_page_view_0", de.zenvevan.R.layout.image_page_view);
      sKeys.put("layout/image_text_card_view_layout_0", de.zenvevan.R.layout.image_text_card_view_layout);
      sKeys.put("layout/imprint_view_0", de.zenvevan.R.layout.imprint_view);
      sKeys.put("layout/interest_bubble_filter_0", de.zenvevan.R.layout.interest_bubble_filter);
      sKeys.put("layout/kids_overview_0", de.zenvevan.R.layout.kids_overview);
      sKeys.put("layout/loading_fragment_0", de.zenvevan.R.layout.loading_fragment);
      sKeys.put("layout/main_list_header_0", de.zenvevan.R.layout.main_list_header);
      sKeys.put("layout/main_list_item_view_0", de.zenvevan.R.layout.main_list_item_view);
      sKeys.put("layout/main_navigation_0", de.zenvevan.R.layout.main_navigation);
      // The plain-folder tag of main_navigation_screen; the next entry maps the sw600dp tag to the
      // same layout id.
      sKeys.put("layout/main_navigation_screen_0", de.zenvevan.R.layout.main_navigation_screen);
      // This is the only entry with a folder other than layout. It is why the map holds 176 keys
      // while INTERNAL_LAYOUT_ID_LOOKUP holds 175.
      sKeys.put("layout-sw600dp/main_navigation_screen_0", de.zenvevan.R.layout.main_navigation_screen);
      sKeys.put("layout/navigation_account_header_view_0", de.zenvevan.R.layout.navigation_account_header_view);
      sKeys.put("layout/no_content_simple_layout_0", de.zenvevan.R.layout.no_content_simple_layout);
      sKeys.put("layout/offer_item_view_0", de.zenvevan.R.layout.offer_item_view);
      sKeys.put("layout/open_balance_view_0", de.zenvevan.R.layout.open_balance_view);
      sKeys.put("layout/order_list_item_0", de.zenvevan.R.layout.order_list_item);
      sKeys.put("layout/overview_list_item_0", de.zenvevan.R.layout.overview_list_item);
      sKeys.put("layout/participating_group_divider_0", de.zenvevan.R.layout.participating_group_divider);
      sKeys.put("layout/participating_hotel_item_0", de.zenvevan.R.layout.participating_hotel_item);
      sKeys.put("layout/participating_hotels_stycky_header_0", de.zenvevan.R.layout.participating_hotels_stycky_header);
      sKeys.put("layout/participating_permission_item_0", de.zenvevan.R.layout.participating_permission_item);
      sKeys.put("layout/permission_request_view_0", de.zenvevan.R.layout.permission_request_view);
      sKeys.put("layout/pinboard_add_post_0", de.zenvevan.R.layout.pinboard_add_post);
      sKeys.put("layout/pinboard_fragment_0", de.zenvevan.R.layout.pinboard_fragment);
      sKeys.put("layout/pinboard_intro_bottom_sheet_dialog_layout_0", de.zenvevan.R.layout.pinboard_intro_bottom_sheet_dialog_layout);
      sKeys.put("layout/pinboard_introduction_layout_0", de.zenvevan.R.layout.pinboard_introduction_layout);
      sKeys.put("layout/pinboard_post_details_0", de.zenvevan.R.layout.pinboard_post_details);
      sKeys.put("layout/pinboard_post_details_header_0", de.zenvevan.R.layout.pinboard_post_details_header);
      sKeys.put("layout/pinboard_post_info_0", de.zenvevan.R.layout.pinboard_post_info);
      sKeys.put("layout/pinboard_post_info_old_0", de.zenvevan.R.layout.pinboard_post_info_old);
      sKeys.put("layout/pinboard_profile_layout_0", de.zenvevan.R.layout.pinboard_profile_layout);
      sKeys.put("layout/post_bubble_layout_0", de.zenvevan.R.layout.post_bubble_layout);
      sKeys.put("layout/post_details_date_layout_0", de.zenvevan.R.layout.post_details_date_layout);
      sKeys.put("layout/post_details_list_item_mine_layout_0", de.zenvevan.R.layout.post_details_list_item_mine_layout);
      sKeys.put("layout/post_details_list_item_other_layout_0", de.zenvevan.R.layout.post_details_list_item_other_layout);
      sKeys.put("layout/post_details_replies_list_mine_layout_0", de.zenvevan.R.layout.post_details_replies_list_mine_layout);
      sKeys.put("layout/post_details_replies_list_other_layout_0", de.zenvevan.R.layout.post_details_replies_list_other_layout);
      sKeys.put("layout/post_form_item_list_0", de.zenvevan.R.layout.post_form_item_list);
      sKeys.put("layout/post_list_item_0", de.zenvevan.R.layout.post_list_item);
      sKeys.put("layout/post_list_item_old_0", de.zenvevan.R.layout.post_list_item_old);
      sKeys.put("layout/post_replies_list_layout_0", de.zenvevan.R.layout.post_replies_list_layout);
      sKeys.put("layout/post_reply_base_layout_0", de.zenvevan.R.layout.post_reply_base_layout);
      sKeys.put("layout/post_reply_layout_0", de.zenvevan.R.layout.post_reply_layout);
      sKeys.put("layout/post_reported_dialog_layout_0", de.zenvevan.R.layout.post_reported_dialog_layout);
      sKeys.put("layout/preferences_list_item_0", de.zenvevan.R.layout.preferences_list_item);
      sKeys.put("layout/preferences_list_item_check_box_0", de.zenvevan.R.layout.preferences_list_item_check_box);
      sKeys.put("layout/privacy_info_link_view_0", de.zenvevan.R.layout.privacy_info_link_view);
      sKeys.put("layout/product_details_fragment_0", de.zenvevan.R.layout.product_details_fragment);
      sKeys.put("layout/radio_button_list_item_0", de.zenvevan.R.layout.radio_button_list_item);
      sKeys.put("layout/rectangular_hint_layout_0", de.zenvevan.R.layout.rectangular_hint_layout);
      sKeys.put("layout/registration_form_0", de.zenvevan.R.layout.registration_form);
      sKeys.put("layout/registration_signature_0", de.zenvevan.R.layout.registration_signature);
      sKeys.put("layout/retry_layout_0", de.zenvevan.R.layout.retry_layout);
      sKeys.put("layout/screen_activities_list_0", de.zenvevan.R.layout.screen_activities_list);
      sKeys.put("layout/screen_call_0", de.zenvevan.R.layout.screen_call);
      sKeys.put("layout/screen_contact_0", de.zenvevan.R.layout.screen_contact);
      sKeys.put("layout/screen_convention_code_0", de.zenvevan.R.layout.screen_convention_code);
      sKeys.put("layout/screen_convention_code_conventions_0", de.zenvevan.R.layout.screen_convention_code_conventions);
      sKeys.put("layout/screen_directory_0", de.zenvevan.R.layout.screen_directory);
      sKeys.put("layout/screen_global_search_0", de.zenvevan.R.layout.screen_global_search);
      sKeys.put("layout/screen_image_gallery_0", de.zenvevan.R.layout.screen_image_gallery);
      sKeys.put("layout/screen_main_details_0", de.zenvevan.R.layout.screen_main_details);
      sKeys.put("layout/screen_offers_0", de.zenvevan.R.layout.screen_offers);
      sKeys.put("layout/screen_participating_hotels_0", de.zenvevan.R.layout.screen_participating_hotels);
      sKeys.put("layout/screen_pinboard_0", de.zenvevan.R.layout.screen_pinboard);
      sKeys.put("layout/screen_preferences_0", de.zenvevan.R.layout.screen_preferences);
      sKeys.put("layout/screen_profile_0", de.zenvevan.R.layout.screen_profile);
      sKeys.put("layout/screen_simple_map_0", de.zenvevan.R.layout.screen_simple_map);
      sKeys.put("layout/screen_website_details_0", de.zenvevan.R.layout.screen_website_details);
      sKeys.put("layout/service_fee_item_0", de.zenvevan.R.layout.service_fee_item);
      sKeys.put("layout/stay_count_down_view_0", de.zenvevan.R.layout.stay_count_down_view);
      sKeys.put("layout/taxonomies_fragment_0", de.zenvevan.R.layout.taxonomies_fragment);
      sKeys.put("layout/thumb_image_view_0", de.zenvevan.R.layout.thumb_image_view);
      sKeys.put("layout/total_item_0", de.zenvevan.R.layout.total_item);
      sKeys.put("layout/video_page_view_0", de.zenvevan.R.layout.video_page_view);
      sKeys.put("layout/welcome_home_daily_list_0", de.zenvevan.R.layout.welcome_home_daily_list);
      sKeys.put("layout/welcome_home_daily_view_0", de.zenvevan.R.layout.welcome_home_daily_view);
      sKeys.put("layout/welcome_home_header_hotel_image_0", de.zenvevan.R.layout.welcome_home_header_hotel_image);
      sKeys.put("layout/welcome_home_hotel_fragment_0", de.zenvevan.R.layout.welcome_home_hotel_fragment);
      sKeys.put("layout/welcome_home_permission_item_0", de.zenvevan.R.layout.welcome_home_permission_item);
      // This is the 176th and last key. It matches the highest internal id, 175, handled in
      // internalGetViewDataBinding3.
      sKeys.put("layout/zoomable_image_page_view_0", de.zenvevan.R.layout.zoomable_image_page_view);
    }
  }
}
