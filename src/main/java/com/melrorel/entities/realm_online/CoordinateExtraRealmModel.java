package com.melrorel.entities.realm_online;

public class CoordinateExtraRealmModel {
}
