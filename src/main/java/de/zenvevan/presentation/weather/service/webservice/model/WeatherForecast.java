package de.zenvevan.presentation.weather.service.webservice.model;

/**
 * The forecast of one day: its date, lowest and highest temperature and the name of the drawable
 * that shows its weather.
 */
public class WeatherForecast {

    Weather.WeatherDate date;
    int temperatureMin;
    int temperatureMax;
    String symbol;

    public Weather.WeatherDate getDate() {
        return date;
    }

    public int getTemperatureMin() {
        return temperatureMin;
    }

    public int getTemperatureMax() {
        return temperatureMax;
    }

    public String getSymbol() {
        return symbol;
    }
}
