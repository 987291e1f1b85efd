package com.melrorel.entities;

public class ScavengerHuntsEntity {
}
