package com.melrorel.entities.realm;

public class PinRealmModel {
}
