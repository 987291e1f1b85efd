package com.melrorel.entities;

public class WhatsNewPopupEntity {
}
