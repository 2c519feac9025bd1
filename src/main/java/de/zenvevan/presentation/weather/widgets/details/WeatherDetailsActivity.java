/*
 * Shows the weather details screen, filled once from the data cached in the WeatherManager
 * singleton. attachBaseContext runs before onCreate and wraps the context in the app's chosen
 * language, so every string and resource below resolves in that locale. onCreate binds the views,
 * sets up the toolbar and calls updateUI. onResume posts the optional background blur so it runs
 * after layout.
 */
package de.zenvevan.presentation.weather.widgets.details;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import de.zenvevan.R;
import de.zenvevan.extensions.ImageViewExtKt;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.weather.managers.WeatherManager;
import de.zenvevan.presentation.weather.managers.interfaces.OnWeatherDetailsBlurredBackground;
import de.zenvevan.presentation.weather.service.webservice.model.Weather;
import de.zenvevan.presentation.weather.service.webservice.model.WeatherForecast;
import de.zenvevan.presentation.weather.utils.WeatherUtilsKt;
import de.zenvevan.presentation.weather.widgets.details.hourlyWeatherWidgets.HourlyWeatherRecyclerView;

public class WeatherDetailsActivity extends AppCompatActivity {

    private LinearLayout mBaseLayout;
    private ImageView mBackgroundImageView;
    private ImageView mCurrentTempImageView;
    private TextView mCurrentTempTextView;
    private LinearLayout mWeatherDayContainerLayout;
    private HourlyWeatherRecyclerView mHourlyWeatherRecyclerView;
    private TextView mCurrentSummaryTextView;
    private ImageView weatherProviderImageView;
    private CustomFontTextView weatherProviderTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_activity_details);
        Toolbar toolbar = findViewById(R.id.weather_details_toolbar_actionbar_title);

        mBaseLayout = findViewById(R.id.activity_weather_details);
        mBackgroundImageView = findViewById(R.id.background_image_view);
        mCurrentTempImageView = findViewById(R.id.current_temp_image_view);
        mCurrentTempTextView = findViewById(R.id.current_temp_text_view);
        mWeatherDayContainerLayout = findViewById(R.id.weather_day_container_layout);
        mHourlyWeatherRecyclerView = findViewById(R.id.hourly_weather_list);
        mCurrentSummaryTextView = findViewById(R.id.current_summary_text_view);
        weatherProviderImageView = findViewById(R.id.weather_provider_icon);
        weatherProviderTextView = findViewById(R.id.weather_provider_text);

        configureActionBar(toolbar);
        updateUI(WeatherManager.instance().getWeatherData());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language is read from the manager's application context, not from newBase, so this
        // screen follows the app-wide language setting.
        String language = WeatherUtilsKt.currentLanguageOfApplicationContext(WeatherManager.instance().getApplicationContext());
        // The wrapped context must be passed to super before any resources load, or the screen
        // would use the system locale.
        Context newContext = WeatherUtilsKt.setupCustomLocale(newBase, language);
        super.attachBaseContext(newContext);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the layout's queue delays the blur until after the view has been measured and
        // drawn, so the background image has a real size when it is blurred.
        mBaseLayout.post(new Runnable() {
            @Override
            public void run() {
                OnWeatherDetailsBlurredBackground onWeatherDetailsBlurredBackground = WeatherManager.instance().getOnWeatherDetailsBlurredBackground();
                // The blur provider is optional; with none registered, the background stays
                // unblurred.
                if (null != onWeatherDetailsBlurredBackground) {
                    onWeatherDetailsBlurredBackground.applyBlurEffectOnBackground(mBackgroundImageView);
                }
            }
        });
    }

    private void updateUI(Weather weatherData) {

        // With no cached data the screen keeps its layout defaults and renders nothing.
        if (null == weatherData) {
            return;
        }

        Weather.Current weatherTodayData = weatherData.getCurrent();
        // The symbol string is treated as the name of a drawable resource in this package;
        // getIdentifier returns 0 when no drawable has that name.
        int icon = this.getResources().getIdentifier(weatherTodayData.getSymbol(), "drawable", this.getPackageName());
        mCurrentTempImageView.setImageResource(icon);
        // A temperature of 21 is shown as 21°.
        mCurrentTempTextView.setText(String.format("%d°", weatherTodayData.getTemperature()));
        mCurrentSummaryTextView.setText(weatherTodayData.getSummary());

        // The forecast list must be non-null, since the loop iterates over it directly.
        ArrayList<WeatherForecast> weatherForecastArrayList = weatherData.getForecast();
        // Each day gets a new row that is appended to the container and never cleared, so rows are
        // added only once because updateUI runs only from onCreate.
        for (WeatherForecast weatherForecast : weatherForecastArrayList) {
            WeatherListItemView weatherListItemView = new WeatherListItemView(this);
            weatherListItemView.updateView(weatherForecast);
            mWeatherDayContainerLayout.addView(weatherListItemView);
        }

        mHourlyWeatherRecyclerView.updateUIWithData(weatherData.getHourlyForecast());

        // The provider icon is loaded from the URL string in the data, not from a bundled
        // resource.
        ImageViewExtKt.loadUrlImage(weatherProviderImageView, weatherData.getProviderIcon());
        weatherProviderTextView.setText(weatherData.getProviderText());

    }


    private void configureActionBar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            // The built-in title is hidden and the up arrow is shown; that arrow's taps arrive in
            // onOptionsItemSelected as android.R.id.home.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button instead of going to a parent
        // activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
