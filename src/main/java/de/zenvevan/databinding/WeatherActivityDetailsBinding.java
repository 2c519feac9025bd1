/*
 * View binding for the weather_activity_details layout, which has a RelativeLayout root and ten
 * required child views, including a custom hourly list, a Material toolbar and custom-font texts.
 * inflate creates the layout detached, attaches it only on request, and passes it to bind. bind
 * finds each child by id in a fixed order and, on the first one missing, throws with that id's
 * resource name. Only bind calls the constructor, and the constructor just stores the views.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.weather.widgets.details.hourlyWeatherWidgets.HourlyWeatherRecyclerView;

public final class WeatherActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityWeatherDetails;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final CustomFontTextView customTitleToolBar;

  @NonNull
  public final HourlyWeatherRecyclerView hourlyWeatherList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout weatherDayContainerLayout;

  @NonNull
  public final LinearLayout weatherDetailsListLayout;

  @NonNull
  public final MaterialToolbar weatherDetailsToolbarActionbarTitle;

  @NonNull
  public final ImageView weatherProviderIcon;

  @NonNull
  public final CustomFontTextView weatherProviderText;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private WeatherActivityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityWeatherDetails, @NonNull ImageView backgroundImageView,
      @NonNull CustomFontTextView customTitleToolBar,
      @NonNull HourlyWeatherRecyclerView hourlyWeatherList, @NonNull ScrollView scrollView,
      @NonNull LinearLayout weatherDayContainerLayout,
      @NonNull LinearLayout weatherDetailsListLayout,
      @NonNull MaterialToolbar weatherDetailsToolbarActionbarTitle,
      @NonNull ImageView weatherProviderIcon, @NonNull CustomFontTextView weatherProviderText) {
    this.rootView = rootView;
    this.activityWeatherDetails = activityWeatherDetails;
    this.backgroundImageView = backgroundImageView;
    this.customTitleToolBar = customTitleToolBar;
    this.hourlyWeatherList = hourlyWeatherList;
    this.scrollView = scrollView;
    this.weatherDayContainerLayout = weatherDayContainerLayout;
    this.weatherDetailsListLayout = weatherDetailsListLayout;
    this.weatherDetailsToolbarActionbarTitle = weatherDetailsToolbarActionbarTitle;
    this.weatherProviderIcon = weatherProviderIcon;
    this.weatherProviderText = weatherProviderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.weather_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherActivityDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in the order the fields are declared, and the first missing id ends the search,
    // so if scroll_view and weather_provider_text are both absent the message names scroll_view
    // only.
    missingId: {
      id = R.id.activity_weather_details;
      LinearLayout activityWeatherDetails = ViewBindings.findChildViewById(rootView, id);
      if (activityWeatherDetails == null) {
        break missingId;
      }

      id = R.id.background_image_view;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.customTitleToolBar;
      CustomFontTextView customTitleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleToolBar == null) {
        break missingId;
      }

      id = R.id.hourly_weather_list;
      // The lookup's type comes from the variable, so the view under this id must be a
      // HourlyWeatherRecyclerView or the assignment throws ClassCastException.
      HourlyWeatherRecyclerView hourlyWeatherList = ViewBindings.findChildViewById(rootView, id);
      if (hourlyWeatherList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.weather_day_container_layout;
      LinearLayout weatherDayContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherDayContainerLayout == null) {
        break missingId;
      }

      id = R.id.weather_details_list_layout;
      LinearLayout weatherDetailsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailsListLayout == null) {
        break missingId;
      }

      id = R.id.weather_details_toolbar_actionbar_title;
      // The toolbar id must belong to a MaterialToolbar; a plain Toolbar under the same id would
      // fail the implicit cast.
      MaterialToolbar weatherDetailsToolbarActionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailsToolbarActionbarTitle == null) {
        break missingId;
      }

      id = R.id.weather_provider_icon;
      ImageView weatherProviderIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherProviderIcon == null) {
        break missingId;
      }

      id = R.id.weather_provider_text;
      // This is the last check, so reaching the return means all ten views were found.
      CustomFontTextView weatherProviderText = ViewBindings.findChildViewById(rootView, id);
      if (weatherProviderText == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout, and the arguments must follow the
      // constructor's parameter order.
      return new WeatherActivityDetailsBinding((RelativeLayout) rootView, activityWeatherDetails,
          backgroundImageView, customTitleToolBar, hourlyWeatherList, scrollView,
          weatherDayContainerLayout, weatherDetailsListLayout, weatherDetailsToolbarActionbarTitle,
          weatherProviderIcon, weatherProviderText);
    }
    // Reached only through a break, with id holding the first missing view; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
