package com.melrorel.entities;

public class UnityAssetEntity {
}
