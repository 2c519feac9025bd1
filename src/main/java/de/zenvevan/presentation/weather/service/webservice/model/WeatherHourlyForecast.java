package de.zenvevan.presentation.weather.service.webservice.model;

/**
 * The forecast of one hour: its time, temperature and the name of the drawable that shows its
 * weather.
 */
public class WeatherHourlyForecast {

    Weather.WeatherDateTime time;
    int temperature;
    String symbol;

    public Weather.WeatherDateTime getTime() {
        return time;
    }

    public int getTemperature() {
        return temperature;
    }

    public String getSymbol() {
        return symbol;
    }
}
