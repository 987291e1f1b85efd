package com.melrorel.entities;

public class ScavengerHuntUserResult {
}
