package com.melrorel.entities;

public class NewTrailRealmModel {
}
