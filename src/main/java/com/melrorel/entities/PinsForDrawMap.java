package com.melrorel.entities;

public class PinsForDrawMap {
}
