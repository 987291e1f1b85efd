package com.melrorel.entities;

public class AdsEntity {
}
