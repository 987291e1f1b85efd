package com.melrorel.entities;

public class ScrapbookEntity {
}
