package com.melrorel.entities;

public class HappyHourEntity {
}
