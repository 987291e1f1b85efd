package com.melrorel.entities;

public class MetaDataEntity {
}
