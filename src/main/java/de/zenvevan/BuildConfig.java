package de.zenvevan;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "de.example.mssngr.sample_brand";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "brand_sample_brand";

  public static final int VERSION_CODE = 345;

  public static final String VERSION_NAME = "3.40.3";

  public static final String DEEP_LINK_PREFIX_STAGING = "";

  public static final String production_api_key = "YOUR_PRODUCTION_API_KEY";

  public static final String staging_api_key = "YOUR_STAGING_API_KEY";

  public static final String experimental_api_key = "YOUR_EXPERIMENTAL_API_KEY";
}
