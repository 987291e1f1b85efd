package com.melrorel.entities;

public class HelpfullInfoItem {
}
