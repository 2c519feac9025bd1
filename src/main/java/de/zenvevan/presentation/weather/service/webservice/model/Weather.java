/*
 * Holds one weather snapshot: when it was updated, the current conditions, lists of daily and
 * hourly forecasts, and the provider's icon and attribution text. Two Date subclasses each expose
 * their own SimpleDateFormat and runtime class through CustomWeatherDate, so code that only sees
 * the interface can pick the right pattern for each date type.
 */
package de.zenvevan.presentation.weather.service.webservice.model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

@SuppressWarnings("unused")
public class Weather {

    /**
     * Typed as WeatherDateTime, but the accessors expose it as a plain Date.
     */
    WeatherDateTime updatedAt;
    Current current;
    ArrayList<WeatherForecast> forecast;
    ArrayList<WeatherHourlyForecast> hourlyForecast;

    String providerIcon;
    String providerText;

    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * The argument must be a WeatherDateTime or null, because the cast throws ClassCastException
     * for a plain Date or a WeatherDate.
     */
    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = (WeatherDateTime) updatedAt;
    }

    public Current getCurrent() {
        return current;
    }

    public void setCurrent(Current current) {
        this.current = current;
    }

    public ArrayList<WeatherForecast> getForecast() {
        return forecast;
    }

    public void setForecast(ArrayList<WeatherForecast> forecast) {
        this.forecast = forecast;
    }

    public ArrayList<WeatherHourlyForecast> getHourlyForecast() {
        return hourlyForecast;
    }

    public void setHourlyForecast(ArrayList<WeatherHourlyForecast> hourlyForecast) {
        this.hourlyForecast = hourlyForecast;
    }

    public String getProviderIcon() {
        return providerIcon;
    }

    public void setProviderIcon(String providerIcon) {
        this.providerIcon = providerIcon;
    }

    public String getProviderText() {
        return providerText;
    }

    public void setProviderText(String providerText) {
        this.providerText = providerText;
    }

    public static class Current {

        int temperature;
        String symbol;
        String summary;

        public int getTemperature() {
            return temperature;
        }

        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

    }

    /**
     * Lets a date type carry its own string format and report the class it is.
     */
    public interface CustomWeatherDate {
        SimpleDateFormat getDateFormat();
        Class<? extends Date> getWeatherDateClass();
    }

    public static class WeatherDate extends Date implements CustomWeatherDate {
        /**
         * Date only, for example four-digit year, month and day separated by hyphens, with no time
         * part.
         */
        public final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        @Override
        public SimpleDateFormat getDateFormat() {
            return DATE_FORMAT;
        }

        @Override
        public Class<? extends Date> getWeatherDateClass() {
            // Returns the runtime class, so a subclass reports its own class rather than
            // WeatherDate.
            return getClass();
        }
    }

    public static class WeatherDateTime extends Date implements CustomWeatherDate {
        /**
         * Full timestamp: date, a literal T, 24-hour time, then a numeric zone offset written by
         * the ZZZZ pattern letters.
         */
        public final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZ", Locale.getDefault());

        @Override
        public SimpleDateFormat getDateFormat() {
            return DATE_FORMAT;
        }

        @Override
        public Class<? extends Date> getWeatherDateClass() {
            return getClass();
        }
    }

}
