package de.zenvevan;

/**
 * Ids of the data-binding variables, as DataBinderMapperImpl's BR table names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int imageStringUrl = 1;
}
