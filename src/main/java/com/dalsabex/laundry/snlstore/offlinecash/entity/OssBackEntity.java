package com.dalsabex.laundry.snlstore.offlinecash.entity;

public class OssBackEntity {
}
