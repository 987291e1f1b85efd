package com.melrorel.entities.filter_option;

public class FilterHeader {
}
