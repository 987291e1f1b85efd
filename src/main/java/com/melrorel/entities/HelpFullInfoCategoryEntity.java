package com.melrorel.entities;

public class HelpFullInfoCategoryEntity {
}
