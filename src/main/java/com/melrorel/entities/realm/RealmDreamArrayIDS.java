package com.melrorel.entities.realm;

public class RealmDreamArrayIDS {
}
