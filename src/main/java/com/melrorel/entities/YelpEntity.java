package com.melrorel.entities;

public class YelpEntity {
}
