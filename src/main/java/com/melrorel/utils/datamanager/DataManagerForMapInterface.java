package com.melrorel.utils.datamanager;

import com.melrorel.entities.ListConteinerEntity;

import java.util.ArrayList;

/**
 * Receives the rows built by DataManagerForMapWithList, with the objects they were built from.
 */
public interface DataManagerForMapInterface {
    void dataForList(ArrayList<ListConteinerEntity> dataList, ArrayList<Object> data);

    /**
     * Same as dataForList, with fullCategoryList passed alongside.
     */
    void dataForListTwoARg(ArrayList<ListConteinerEntity> dataList, ArrayList<Object> data, ArrayList<Object> fullCategoryList);

    /**
     * responseCode is one of DataManagerForMapWithList's error codes.
     */
    void error(int responseCode);
}
