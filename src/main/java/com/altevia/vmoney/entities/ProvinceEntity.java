/*
 * Models a two-level region tree for JSON binding: each province has a name, a code and its cities
 * in areaDto, and each city has its own name and code. Cities are reached only through getAreaDto,
 * which returns null when the JSON omits the array.
 */
package com.altevia.vmoney.entities;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.List;

/**
 * 一级行政划(省级)
 */
public class ProvinceEntity implements Serializable {
 
    @Expose private String huifuProvinceName;
    /**
     * Codes are strings, so they are compared as text, and any leading zeros are kept.
     */
    @Expose private String huifuProvinceCode;
    @Expose private List<CityEntity> areaDto;//市级数据集合

    public String getHuifuProvinceName() {
        return huifuProvinceName;
    }

    public void setHuifuProvinceName(String huifuProvinceName) {
        this.huifuProvinceName = huifuProvinceName;
    }

    public String getHuifuProvinceCode() {
        return huifuProvinceCode;
    }

    public void setHuifuProvinceCode(String huifuProvinceCode) {
        this.huifuProvinceCode = huifuProvinceCode;
    }


	public List<CityEntity> getAreaDto() {
        return areaDto;
    }

    public void setAreaDto(List<CityEntity> areaDto) {
        this.areaDto = areaDto;
    }
    
    /**
     * CityEntity is a non-static inner class, so each instance holds a hidden reference to an
     * enclosing ProvinceEntity. Creating one in code needs an existing province, as in
     * province.new CityEntity().
     */
    public class CityEntity implements Serializable{
      
		@Expose private String huifuAreaName;

        @Expose private String huifuAreaCode;

        public String getHuifuAreaName() {
            return huifuAreaName;
        }

        public void setHuifuAreaName(String huifuAreaName) {
            this.huifuAreaName = huifuAreaName;
        }

        public String getHuifuAreaCode() {
            return huifuAreaCode;
        }

        public void setHuifuAreaCode(String huifuAreaCode) {
            this.huifuAreaCode = huifuAreaCode;
        }

    }
}
