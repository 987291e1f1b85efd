/*
 * Compile-time settings for the build: a set of final flags picks the region companion, and in
 * this build only isBigIsland is true. Mutable static strings give the web-service base address,
 * host, version and companion code, and Companions looks up its cached record by matching the
 * "code" field to wsCompanion. The final flags are constants, while the non-final fields can be
 * reassigned at run time.
 */
package com.melrorel.config;

/**
 * Static configuration file for application
 */
public class Config {

    public static final String FANSERV_APP_ID = "";


    /**
     * url used by the sharing buttons
     */
    public static final String SHARING_URL = "http://www.travelapp.example";

    public static final String APPIRATER_APP_NAME = "BigIsland App by TravelCo";



    // Choose companion
    public static final boolean isMelroRel = false;


    public static final boolean isAp = false;

    public static final boolean isGoPro = false;

    public static final boolean isSanDiegoCity = false;
    public static final boolean isEastVillageSD = false;

    public static final boolean isCalifornia = false;

    public static final boolean isBrew = false;
    public static final boolean isBrewOregon = false;

    public static final boolean isMaui = false;
    public static final boolean isKauai = false;
    public static final boolean isOahu = false;
    public static final boolean isCarribean = false;
    public static final boolean isSouthAfrica = false;
    public static final boolean isUK = false;
    /**
     * Unlike the final flags around it, retina can be changed at run time.
     */
    public static boolean retina = false;


    public static final boolean isNewZeland = false;
    public static final boolean isNaui = false;
    public static final boolean isIreland = false;
    public static final boolean isIrland = false;
    public static final boolean isChina = false;


    public static final boolean isBigIsland = true;
    public static final boolean isLittleItaly = false;

    public static final boolean isCanada = false;
    public static final boolean isSfo = false;
    public static final boolean isNationalPark = false;

    public static final boolean isNYC = false;

    public static final boolean isBalboa = false;
    public static final boolean isBaja = false;
    public static final boolean isLondon = false;
    public static final boolean isParis = false;
    public static final boolean isChicago = false;
    public static final boolean isScotland = false;
    public static final boolean isKrakow = false;
    public static final boolean isSydney = false;
    public static final boolean isUtah = false;
    public static final boolean isBoston = false;
    public static final boolean isDC = false;
    public static final boolean isUSParks = false;

    public static final boolean isCities = false;
    public static final boolean isUnesco = false;

    /**
     * Not final, so the base address and host can be reassigned at run time; the base address
     * contains the host.
     */
    public static String wsBase = "http://qa.api-server.example/compapi";
    public static String wsVersion = "1.0";


    public static String userAgent = "";

    public static String wsHost = "qa.api-server.example";

    public static String wsCompGroup = "";
    /**
     * Companions.getCompanion and getOrLoad match the record's "code" field against this value.
     */
    public static String wsCompanion = "BIGISLAND";

    public static final boolean verveAdsActive = false;
    public static final String verveAdKeyword = null;


    public static final String APP_NAME = "BIGISLAND";

    public static final String base64EncodedPublicKey = null;
}
