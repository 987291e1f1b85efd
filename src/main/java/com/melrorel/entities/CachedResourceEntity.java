package com.melrorel.entities;

public class CachedResourceEntity {
}
